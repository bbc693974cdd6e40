/*
 * Gives typed access to the five views of the base_relative_info layout: two ImageViews, leftIcon
 * and arrowIcon, and three TextViews, titleText, subtitleText and valueText. Each is held in a
 * final field set once by the constructor. Static inflate overloads build from
 * R.layout.base_relative_info and bind wraps an existing root, all through ViewDataBinding, using
 * the default component when none is passed.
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

public abstract class BaseRelativeInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * subtitleText comes first in the parameter list although it is stored third. Because the three
   * text parameters are all TextView, a positional swap between them compiles and puts the views
   * in the wrong fields.
   */
  protected BaseRelativeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, ImageView arrowIcon, ImageView leftIcon, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.leftIcon = leftIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static BaseRelativeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRelativeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so getRoot() must be attached afterwards.
    return (BaseRelativeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_relative_info, null, false, component);
  }

  @NonNull
  public static BaseRelativeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRelativeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies the root's layout params even when attachToParent is false.
    return (BaseRelativeInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_relative_info, parent, attachToParent, component);
  }

  public static BaseRelativeInfoBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRelativeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a base_relative_info root that is already inflated.
    return (BaseRelativeInfoBinding)ViewDataBinding.bind(component, view, R.layout.base_relative_info);
  }
}
