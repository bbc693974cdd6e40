/*
 * Gives typed access to the five views of the layout_three_section_list layout: three
 * LinearLayouts, a TextView and a RecyclerView. Instances come from inflating that layout or from
 * binding a tree already inflated from it; the inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind with the same id,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ThreeSectionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views;
   * topLayout, middleLayout and bottomLayout share a type, so their argument order must match the
   * fields or they swap without any compile error.
   */
  protected ThreeSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout,
      TextView emptyText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.emptyText = emptyText;
    this.itemList = itemList;
  }

  @NonNull
  public static ThreeSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_three_section_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThreeSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached until the caller
    // adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_three_section_list, null, false, component);
  }

  public static ThreeSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_three_section_list tree; the cast relies on the binding
    // found for that id being this type.
    return (ThreeSectionListBinding)bind(component, view, R.layout.layout_three_section_list);
  }
}
