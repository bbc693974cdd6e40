/*
 * Holds typed references to the bar, container frame, empty-state text, RecyclerView and check box
 * of the recycler_page layout. Every static inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. bind funnels into ViewDataBinding.bind and
 * casts the result. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.BaseBar;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox checkBox;

  protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, FrameLayout container, TextView emptyText, RecyclerView recyclerView,
      CheckBox checkBox) {
    // _localFieldCount goes to the base class; the five views are already found by the subclass
    // and are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.container = container;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.checkBox = checkBox;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached anywhere, so the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.recycler_page, null, false, component);
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true with a non-null parent also adds the inflated root to that
    // parent.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.recycler_page, parent, attachToParent, component);
  }

  public static RecyclerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from recycler_page, since the layout id decides
    // which binding class is created.
    return (RecyclerPageBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.recycler_page);
  }
}
