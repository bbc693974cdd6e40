/*
 * Wraps layout R.layout.w7, which exposes a single RecyclerView field set once in the constructor.
 * Inflate overloads reach ViewDataBinding.inflateInternal, and bind overloads reach
 * ViewDataBinding.bind, with that layout id. DataBindingUtil.getDefaultComponent is used when no
 * component is passed.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class SingleRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _root and _localFieldCount go unchanged to ViewDataBinding; recyclerView is the only view the
   * subclass supplies.
   */
  protected SingleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static SingleRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.w7, since the looked-up binding is cast to
    // this type.
    return (SingleRecyclerBinding)ViewDataBinding.bind(component, view, R.layout.w7);
  }

  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SingleRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w7, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SingleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and no attachment; the one-argument inflate reaches this overload.
    return (SingleRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w7, null, false, component);
  }

  public static SingleRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
