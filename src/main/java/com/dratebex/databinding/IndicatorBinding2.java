/*
 * Binds two views of indicator_layout, a CoolIndicator and a FrameLayout, to final fields and
 * offers static factories that inflate the layout or attach to an already inflated view. All
 * factories pass R.layout.indicator_layout to a base-class helper, and the overloads lacking a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.CoolIndicator;

public abstract class IndicatorBinding2 extends ViewDataBinding {
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final FrameLayout container;

  /**
   * The two views have different types, so the compiler rejects them in swapped order.
   * _localFieldCount is only forwarded to the base class.
   */
  protected IndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator indicator, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.container = container;
  }

  @Deprecated
  public static IndicatorBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (IndicatorBinding2)bind(component, view, R.layout.indicator_layout);
  }

  @NonNull
  public static IndicatorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IndicatorBinding2)inflateInternal(inflater, R.layout.indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent and no layout
    // parameters from one, so the caller adds it to a container itself.
    return (IndicatorBinding2)inflateInternal(inflater, R.layout.indicator_layout, null, false, component);
  }

  public static IndicatorBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
