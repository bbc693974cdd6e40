/*
 * Wraps the R.layout.circle_progress layout and exposes its views as final fields set once in the
 * protected constructor: title, value, label and sublabel text, a CircleProgressView and a
 * FrameLayout. Factory methods inflate the layout or bind a view that is already inflated. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and call the
 * overloads that take one, which pass the layout id to ViewDataBinding and cast the result to this
 * type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.CircleProgressView;
import views.DinTextView;

public abstract class CircleProgressBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  /**
   * Typed as DinTextView from the views package rather than as a plain TextView, so code that
   * reads this field can use that class's members without a cast.
   */
  @NonNull
  public final DinTextView valueText;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subLabelText;

  /**
   * The component, root and local field count go to ViewDataBinding unchanged before any view
   * field is set.
   */
  protected CircleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, DinTextView valueText, CircleProgressView progressView,
      FrameLayout frameLayout, TextView labelText, TextView subLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.progressView = progressView;
    this.frameLayout = frameLayout;
    this.labelText = labelText;
    this.subLabelText = subLabelText;
  }

  @Deprecated
  public static CircleProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleProgressBinding)ViewDataBinding.bind(component, view, R.layout.circle_progress);
  }

  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CircleProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.circle_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that has no parent, so the caller
    // must add binding.getRoot() to a parent itself.
    return (CircleProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.circle_progress, null, false, component);
  }

  public static CircleProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
