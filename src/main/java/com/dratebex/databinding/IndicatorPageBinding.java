/*
 * Gives typed access to the views of the indicator_page layout: a title bar, a web container, a
 * progress indicator and a loading container, each held in a final field. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and delegate. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.indicator_page.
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

import views.BaseBar;
import views.CoolIndicator;

public abstract class IndicatorPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final CoolIndicator progressView;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * A subclass locates the views and passes them here. The two FrameLayout arguments share a type,
   * so swapping them still compiles but binds the wrong containers.
   */
  protected IndicatorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, FrameLayout webContainer, CoolIndicator progressView,
      FrameLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webContainer = webContainer;
    this.progressView = progressView;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public static IndicatorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicatorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndicatorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent at once. When it is false, parent
    // only supplies the root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.indicator_page, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static IndicatorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.indicator_page, null, false, component);
  }

  public static IndicatorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndicatorPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndicatorPageBinding)ViewDataBinding.bind(component, view, R.layout.indicator_page);
  }
}
