/*
 * Exposes the bar, RecyclerView, SmartRefreshLayout and a nested binding for the refresh_list
 * layout. Its static inflate overloads go through ViewDataBinding.inflateInternal with that layout
 * id. bind goes through ViewDataBinding.bind and casts the result. Overloads without a component
 * argument pass DataBindingUtil's default component. Code that reaches the views of the empty
 * state goes through emptyLayout's own fields rather than through views held here.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

/**
 * Abstract binding for refresh_list; emptyLayout is a nested binding for an included layout, not a
 * plain view.
 */
public abstract class RefreshListBinding3 extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final MessageItemBinding2 emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested bindings are passed in built, so emptyLayout already holds its own views.
   */
  protected RefreshListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, MessageItemBinding2 emptyLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount lets the base class size its tracking of observable fields; the four
    // arguments are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.refresh_list, null, false, component);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is true, the root is added to parent right away.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.refresh_list, parent, attachToParent, component);
  }

  public static RefreshListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from refresh_list, because the layout id selects the concrete
    // binding.
    return (RefreshListBinding3)ViewDataBinding.bind(component, view, com.dratebex.R.layout.refresh_list);
  }
}
