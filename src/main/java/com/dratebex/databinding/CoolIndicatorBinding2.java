/*
 * Holds direct references to the three views of the cool_indicator_2 layout: a CoolIndicator, a
 * SmartRefreshLayout and a FrameLayout. Instances come only from the static methods, because the
 * class is abstract. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.cool_indicator_2. The bind overloads wrap a view hierarchy that already exists. Both
 * paths cast the result to this type, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;

public abstract class CoolIndicatorBinding2 extends ViewDataBinding {

  @NonNull
  public final CoolIndicator indicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view is stored in a final
   * field, so a binding keeps pointing at the views it was built with.
   */
  protected CoolIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CoolIndicator indicator, SmartRefreshLayout refreshLayout, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.refreshLayout = refreshLayout;
    this.frameContainer = frameContainer;
  }

  @Deprecated
  @NonNull
  public static CoolIndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root only supplies layout parameters.
    return (CoolIndicatorBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.cool_indicator_2, root, attachToRoot, component);
  }

  @NonNull
  public static CoolIndicatorBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoolIndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoolIndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view comes back detached and gets no layout
    // parameters from a parent.
    return (CoolIndicatorBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.cool_indicator_2, null, false, component);
  }

  public static CoolIndicatorBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoolIndicatorBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens here: the given view is bound as it stands. A result of another binding
    // type would fail the cast with ClassCastException.
    return (CoolIndicatorBinding2)ViewDataBinding.bind(component, view, R.layout.cool_indicator_2);
  }
}
