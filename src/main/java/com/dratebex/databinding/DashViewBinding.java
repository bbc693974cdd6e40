/*
 * Holds typed references to a DashView and two TextViews from one layout resource, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding, which builds the concrete subclass and hands it these
 * three views. The result is cast to this type, so ClassCastException is thrown if the resource
 * yields a binding of another type. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratebex.R;

import views.DashView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DashViewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final DashView dashView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  protected DashViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashView dashView, TextView titleText, TextView valueText) {
    // _localFieldCount is passed up first, so the base class can size its per-field listener
    // storage before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashView = dashView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @androidx.annotation.NonNull
  public static DashViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DashViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DashViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DashViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_e8, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DashViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DashViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_e8, null, false, component);
  }

  public static DashViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds to an existing view tree instead of inflating, so the view given must be the root of
    // this same layout resource.
    return (DashViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_low_e8);
  }
}
