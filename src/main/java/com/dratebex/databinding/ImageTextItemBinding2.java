/*
 * Gives typed access to the seven views of the item_image_text layout, obtained by inflating it or
 * by binding a tree already inflated from it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, each with the
 * item_image_text id, and the short overloads supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Stores the views after the superclass call; argument order matters because the four ImageViews
   * and the three TextViews are interchangeable by type, so a swap compiles but leaves iconOne,
   * iconTwo, iconThree or arrowIcon on the wrong view.
   */
  protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      TextView subtitleText, TextView valueText, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false the tree stays detached, so a list adapter using this
    // path gets no parent layout params; the three-argument overload with a parent and false
    // avoids that.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_text, null, false, component);
  }

  public static ImageTextItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_image_text tree; the cast assumes the binding found
    // for that id is this type.
    return (ImageTextItemBinding2)bind(component, view, R.layout.item_image_text);
  }
}
