/*
 * Binds the base_refresh_list layout: a nested MessageItemBinding2 header, a RecyclerView, a
 * SmartRefreshLayout, an emptyLayout LinearLayout, two more LinearLayouts, llPriceSort and
 * llGainSort, and two ImageViews, ivPriceSort and ivGainSort. Static inflate overloads build the
 * tree from R.layout.base_refresh_list, and bind wraps an existing root. All of them go through
 * ViewDataBinding and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPriceSort;

  @NonNull
  public final ImageView ivGainSort;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MessageItemBinding2 header;

  @NonNull
  public final LinearLayout llGainSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llPriceSort;

  /**
   * Parameters start with header, while the fields list ivPriceSort first. With three LinearLayout
   * and two ImageView parameters, a positional mix-up such as emptyLayout for llGainSort compiles
   * without error, so callers must follow this signature exactly.
   */
  protected BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageItemBinding2 header, ImageView ivPriceSort, LinearLayout emptyLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView ivGainSort,
      LinearLayout llGainSort, LinearLayout llPriceSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceSort = ivPriceSort;
    this.ivGainSort = ivGainSort;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.llGainSort = llGainSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.llPriceSort = llPriceSort;
  }

  @NonNull
  public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the returned root is detached.
    return (BaseRefreshListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_list, null, false, component);
  }

  @NonNull
  public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation; the binding is
    // returned either way.
    return (BaseRefreshListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_refresh_list, parent, attachToParent, component);
  }

  public static BaseRefreshListBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from base_refresh_list, since the binding is looked up by that
    // layout id.
    return (BaseRefreshListBinding)ViewDataBinding.bind(component, view, R.layout.base_refresh_list);
  }
}
