/*
 * Declares the abstract binding for the item_linear layout. It holds twelve view references, six
 * LinearLayouts, four TextViews and two ImageViews, each assigned once from the constructor.
 * Callers get an instance by inflating the layout, detached or under a parent, or by binding a
 * view that already holds it. The non-deprecated entry points pass DataBindingUtil's default
 * component to the deprecated variants, which call inflateInternal or bind with
 * R.layout.item_linear.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ItemLinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowStart;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout rowMiddle;

  @NonNull
  public final LinearLayout rowEnd;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rowFooter;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout cellOne;

  @NonNull
  public final LinearLayout cellTwo;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView valueSubText;

  /**
   * Parameters match the fields one-to-one in declaration order, so a subclass passes the views in
   * that same order. The base constructor receives the local field count used for observed data.
   */
  protected ItemLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowStart, TextView titleText, ImageView leftIcon, LinearLayout rowMiddle,
      LinearLayout rowEnd, ImageView rightIcon, LinearLayout rowFooter, TextView captionText,
      LinearLayout cellOne, LinearLayout cellTwo, TextView valueText, TextView valueSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowStart = rowStart;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rowMiddle = rowMiddle;
    this.rowEnd = rowEnd;
    this.rightIcon = rightIcon;
    this.rowFooter = rowFooter;
    this.captionText = captionText;
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.valueText = valueText;
    this.valueSubText = valueSubText;
  }

  @Deprecated
  public static ItemLinearBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemLinearBinding)bind(component, view, R.layout.item_linear);
  }

  @NonNull
  public static ItemLinearBinding createView(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller adds it to a hierarchy later.
    return createViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinearBinding createViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return createViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinearBinding createViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLinearBinding)inflateInternal(inflater, R.layout.item_linear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLinearBinding createViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLinearBinding)inflateInternal(inflater, R.layout.item_linear, null, false, component);
  }

  public static ItemLinearBinding bindView(@NonNull View view) {
    // Routes through the deprecated component form with the default component, so only
    // bindWithComponent calls bind directly.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
