/*
 * Exposes the R.layout.refresh_recycler_4 layout as a SmartRefreshLayout, a RecyclerView and an
 * included section held as a MessageItemBinding2 rather than as a plain view. The protected
 * constructor sets the three final fields. The static factories inflate or bind the layout, fill
 * in DataBindingUtil.getDefaultComponent() when no component is given, and cast what
 * ViewDataBinding returns to this type.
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

public abstract class RefreshRecyclerBinding4 extends ViewDataBinding {

  /**
   * Typed as MessageItemBinding2 rather than View, so callers reach the included section through
   * that type.
   */
  @NonNull
  public final MessageItemBinding2 includedLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three parameters have three different types, so a misplaced argument fails to compile
   * instead of wiring the wrong view.
   */
  protected RefreshRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MessageItemBinding2 includedLayout, RecyclerView rv,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.rv = rv;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static RefreshRecyclerBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (RefreshRecyclerBinding4)ViewDataBinding.bind(component, view, R.layout.refresh_recycler_4);
  }

  @NonNull
  public static RefreshRecyclerBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshRecyclerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RefreshRecyclerBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_recycler_4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RefreshRecyclerBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_recycler_4, null, false, component);
  }

  public static RefreshRecyclerBinding4 bind(@NonNull View view) {
    // The shortest way to wrap a view already inflated from refresh_recycler_4, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
