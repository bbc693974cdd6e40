/*
 * Gives typed access to the views of the bar_din_list layout: a bar, a list and a text view, each
 * held in a final field. Each static factory either inflates that layout or attaches to a view
 * that is already inflated. The overloads without a component fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads that take one.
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

import views.BaseBar;
import views.DinTextView;

public abstract class BarDinListBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar barView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DinTextView dinText;

  /**
   * The class is abstract, so callers get instances only through inflate or bind. The count is
   * passed unchanged to ViewDataBinding along with the root view.
   */
  protected BarDinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar barView, RecyclerView recyclerView, DinTextView dinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.recyclerView = recyclerView;
    this.dinText = dinText;
  }

  @NonNull
  public static BarDinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument inflate below, so the layout is inflated with no parent and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarDinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarDinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarDinListBinding>inflateInternal(inflater, R.layout.bar_din_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BarDinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarDinListBinding>inflateInternal(inflater, R.layout.bar_din_list, null, false, component);
  }

  public static BarDinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarDinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bar_din_list layout.
    return (BarDinListBinding)bind(component, view, R.layout.bar_din_list);
  }
}
