/*
 * Wraps the CoolIndicator and FrameLayout of the indicator_frame layout in one typed object. It is
 * made by inflating that layout or by binding an existing root. The factories lacking a component
 * fetch DataBindingUtil.getDefaultComponent() and call through to ViewDataBinding.inflateInternal
 * or bind with R.layout.indicator_frame.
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

public abstract class IndicatorFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CoolIndicator indicator;

  /**
   * indicator comes before frameLayout here, the reverse of the field declarations. A FrameLayout
   * cannot fill the CoolIndicator slot, so fully reversed arguments fail to compile.
   */
  protected IndicatorFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator indicator, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.frameLayout = frameLayout;
  }

  @Deprecated
  public static IndicatorFrameBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be an indicator_frame root, and the binding produced for it is cast
    // to this type.
    return (IndicatorFrameBinding)bind(component, view, R.layout.indicator_frame);
  }

  @NonNull
  public static IndicatorFrameBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false are passed further down, so the view is returned
    // detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndicatorFrameBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the layout to root; false uses root only for layout parameters.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndicatorFrameBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IndicatorFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.indicator_frame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IndicatorFrameBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IndicatorFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.indicator_frame, null, false, component);
  }

  /**
   * Wraps an existing indicator_frame root with the default component.
   */
  public static IndicatorFrameBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
