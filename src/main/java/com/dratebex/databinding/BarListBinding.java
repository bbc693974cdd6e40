/*
 * Wraps the bar_list layout, which holds a bar view, a list and a title and subtitle text, each
 * reachable as a final non-null field once the binding exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the bar_list layout id. Both bind overloads end in
 * ViewDataBinding.bind with that same id, so the layout id is the one link between this type and
 * its XML.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public abstract class BarListBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar barView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Fields are assigned once here and never reassigned, so a binding stays tied to the views it
   * was built with.
   */
  protected BarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar barView, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static BarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarListBinding>inflateInternal(inflater, R.layout.bar_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attach is false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<BarListBinding>inflateInternal(inflater, R.layout.bar_list, null, false, component);
  }

  public static BarListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from bar_list, for example by LayoutInflater directly, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarListBinding)bind(component, view, R.layout.bar_list);
  }
}
