/*
 * Binds R.layout.recycler_list and exposes a BaseBar, two RecyclerViews and a status TextView as
 * final fields. All static inflate and bind overloads pass that layout id to ViewDataBinding. The
 * ones without a component argument fill in DataBindingUtil.getDefaultComponent() first.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView secondListView;

  /**
   * listView and secondListView share a type, so swapping them in a call goes unnoticed by the
   * compiler. The superclass is initialised before any field is assigned.
   */
  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, RecyclerView listView, TextView statusText, RecyclerView secondListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.listView = listView;
    this.statusText = statusText;
    this.secondListView = secondListView;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Saves callers from supplying a component by passing the default one to the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged. If attachToRoot is true, the inflated
    // tree is added under root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the returned root needs to be added to a container
    // before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list, null, false, component);
  }

  public static RecyclerListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view. The cast assumes that binding was built for
    // R.layout.recycler_list.
    return (RecyclerListBinding3)ViewDataBinding.bind(component, view, R.layout.recycler_list);
  }
}
