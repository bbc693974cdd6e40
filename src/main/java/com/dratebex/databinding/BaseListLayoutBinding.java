/*
 * Holds the views of base_list_layout as final fields: top, content and bottom LinearLayouts, a
 * title TextView and a RecyclerView. The static factories inflate R.layout.base_list_layout or
 * bind an existing root through ViewDataBinding and cast the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class BaseListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters use snake_case names and come in a different order than the fields. Three of them
   * share the LinearLayout type, so a caller passing them by position must keep bottom, content
   * and top in this sequence, or the layouts swap with no compile error.
   */
  protected BaseListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom_layout, LinearLayout content_layout, TextView title_text,
      LinearLayout top_layout, RecyclerView recycler_view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottom_layout;
    this.contentLayout = content_layout;
    this.titleText = title_text;
    this.topLayout = top_layout;
    this.recyclerView = recycler_view;
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so the caller is responsible for adding
    // getRoot() to a view hierarchy.
    return (BaseListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_list_layout, null, false, component);
  }

  @NonNull
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BaseListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_list_layout, parent, attachToParent, component);
  }

  public static BaseListLayoutBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by R.layout.base_list_layout instead of inflating a new tree.
    return (BaseListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.base_list_layout);
  }
}
