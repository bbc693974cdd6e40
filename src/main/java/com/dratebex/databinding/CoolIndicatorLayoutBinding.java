/*
 * Gives typed access to the views of cool_indicator_layout: a CoolIndicator and a FrameLayout held
 * in final fields. Each static factory either inflates that layout or binds a view already
 * inflated from it. Every path ends in a ViewDataBinding helper (inflateInternal or bind), and the
 * result is cast to this type. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that does take one.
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

public abstract class CoolIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final FrameLayout frame;

  /**
   * Protected because the class is abstract; a concrete subclass supplies the views, and
   * _localFieldCount passes untouched to ViewDataBinding.
   */
  protected CoolIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator indicator, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.frame = frame;
  }

  @Deprecated
  public static CoolIndicatorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not of this
    // type.
    return (CoolIndicatorLayoutBinding)bind(component, view, R.layout.cool_indicator_layout);
  }

  @NonNull
  public static CoolIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoolIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoolIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CoolIndicatorLayoutBinding)inflateInternal(inflater, R.layout.cool_indicator_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoolIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CoolIndicatorLayoutBinding)inflateInternal(inflater, R.layout.cool_indicator_layout, null, false, component);
  }

  public static CoolIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
