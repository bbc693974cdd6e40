/*
 * Typed access to recycler_layout: a RelativeLayout, header, hint and action TextViews, and a
 * RecyclerView. Static inflate overloads build the layout, and bind overloads wrap a view already
 * inflated from it. All of them go through ViewDataBinding helpers keyed by
 * R.layout.recycler_layout and cast the result to this class. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  /**
   * Stored apart from the _root handed to the superclass, which getRoot() returns; this field is a
   * separate RelativeLayout reference.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView action;

  /**
   * The parameter named root is the RelativeLayout, not _root; keep the two apart when editing
   * this constructor.
   */
  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView header, RecyclerView recycler, TextView hint, TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.header = header;
    this.recycler = recycler;
    this.hint = hint;
    this.action = action;
  }

  @Deprecated
  public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerLayoutBinding)bind(component, view, R.layout.recycler_layout);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root here is the inflation parent, unrelated to the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerLayoutBinding)inflateInternal(inflater, R.layout.recycler_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerLayoutBinding)inflateInternal(inflater, R.layout.recycler_layout, null, false, component);
  }

  public static RecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
