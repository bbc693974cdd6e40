/*
 * Wraps the image_text_2 layout: an ImageView, a plain View used as a divider, and three
 * TextViews. The static inflate and bind methods pass R.layout.image_text_2 to ViewDataBinding and
 * cast the result to this class. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ImageTextBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * The three TextView parameters share a type, so their order (title, subtitle, detail) decides
   * which field gets which view. A mix-up here compiles without error.
   */
  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View divider, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view joins root only when attachToRoot is true and root is non-null. Otherwise root
    // serves just for layout parameters.
    return (ImageTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.image_text_2, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and false through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageTextBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.image_text_2, null, false, component);
  }

  public static ImageTextBinding2 bind(@NonNull View view) {
    // Uses the default component, so the result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating. A binding of a different type would fail the
    // cast.
    return (ImageTextBinding2)ViewDataBinding.bind(component, view, R.layout.image_text_2);
  }
}
