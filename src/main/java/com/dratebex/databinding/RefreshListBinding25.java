/*
 * Binds refresh_list_layout: a BaseBar, a RecyclerView, a SmartRefreshLayout and a nested
 * MessageItemBinding2, each in a final field. Static factories inflate the layout or bind to an
 * existing view, reaching inflateInternal or the base-class bind with
 * R.layout.refresh_list_layout. They supply DataBindingUtil.getDefaultComponent() when no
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class RefreshListBinding25 extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  /**
   * This field holds a binding, not a view. Its views are reached one level down, for example
   * content.messageText, and the nested object has its own root view.
   */
  @NonNull
  public final MessageItemBinding2 content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each parameter has its own type, so misordered arguments fail to compile. _localFieldCount
   * only goes to the base class.
   */
  protected RefreshListBinding25(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, MessageItemBinding2 content, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.content = content;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static RefreshListBinding25 bind(@NonNull View view, @Nullable Object component) {
    return (RefreshListBinding25)bind(component, view, R.layout.refresh_list_layout);
  }

  @NonNull
  public static RefreshListBinding25 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding25 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding25 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RefreshListBinding25)inflateInternal(inflater, R.layout.refresh_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding25 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree has no parent until the caller
    // adds it.
    return (RefreshListBinding25)inflateInternal(inflater, R.layout.refresh_list_layout, null, false, component);
  }

  public static RefreshListBinding25 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
