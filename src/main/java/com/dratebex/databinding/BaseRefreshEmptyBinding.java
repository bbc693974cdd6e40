/*
 * Exposes three parts of the base_refresh_empty layout: header, a nested MessageItemBinding2, plus
 * a RecyclerView and a SmartRefreshLayout. Instances come from the static inflate and bind
 * overloads, which route to ViewDataBinding with R.layout.base_refresh_empty and cast the result.
 * The shorter overloads pass the default binding component.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshEmptyBinding extends ViewDataBinding {

  /**
   * A child binding, not a View, so its views are reached through header's own fields and its root
   * through header.getRoot().
   */
  @NonNull
  public final MessageItemBinding2 header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Constructor arguments match field order here, and each is stored once in a final field;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected BaseRefreshEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageItemBinding2 header, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach getRoot() itself.
    return (BaseRefreshEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_empty, null, false, component);
  }

  @NonNull
  public static BaseRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BaseRefreshEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_empty, parent, attachToParent, component);
  }

  public static BaseRefreshEmptyBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing base_refresh_empty root instead of inflating a new one.
    return (BaseRefreshEmptyBinding)ViewDataBinding.bind(component, view, R.layout.base_refresh_empty);
  }
}
