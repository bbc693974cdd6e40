/*
 * Provides typed fields for the refresh_list layout: a toolbar, a content column, a title text, a
 * RecyclerView and a SmartRefreshLayout. Callers obtain it from the static inflate overloads,
 * which build the view tree, or from bind, which wraps an inflated root. Overloads without a
 * component forward with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class RefreshListBinding7 extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The five views come from the subclass in this order and are stored as given, so the fields
   * stay fixed for the binding's lifetime.
   */
  protected RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, LinearLayout contentLayout, TextView titleText, RecyclerView listView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, null, false, component);
  }

  public static RefreshListBinding7 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding7 bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing refresh_list root. A root from another
    // layout is rejected.
    return (RefreshListBinding7)ViewDataBinding.bind(component, view, R.layout.refresh_list);
  }
}
