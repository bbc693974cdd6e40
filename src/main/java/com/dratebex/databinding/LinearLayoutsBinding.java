/*
 * Gives typed access to the linear_layouts layout: four LinearLayouts and a title TextView. The
 * inflate calls without a component, and bind(view), take the default component and forward to the
 * overloads that accept one. Those overloads inflate or bind that layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class LinearLayoutsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The four layouts share a type, so only argument order tells firstLayout from fourthLayout.
   * Each one is stored unchanged along with the title view.
   */
  protected LinearLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static LinearLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. attachToParent is passed through, so true adds the inflated root to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LinearLayoutsBinding>inflateInternal(inflater, R.layout.linear_layouts, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LinearLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the root detached.
    return ViewDataBinding.<LinearLayoutsBinding>inflateInternal(inflater, R.layout.linear_layouts, null, false, component);
  }

  public static LinearLayoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinearLayoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library's binding for this view belongs to the linear_layouts layout.
    return (LinearLayoutsBinding)bind(component, view, R.layout.linear_layouts);
  }
}
