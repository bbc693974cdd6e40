/*
 * Exposes the views of the base_din_form layout as typed final fields: two DinTextView fields, a
 * search EditText with three ImageViews, a RecyclerView, a SmartRefreshLayout and an emptyView
 * LinearLayout. The static inflate overloads build a fresh tree from R.layout.base_din_form, and
 * bind wraps an existing one. Each shorter overload supplies DataBindingUtil.getDefaultComponent()
 * and then calls the longer one, which casts the ViewDataBinding result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;

public abstract class BaseDinFormBinding extends ViewDataBinding {

  @NonNull
  public final DinTextView tvEndDate;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DinTextView tvStartDate;

  /** Shown in place of the list when the first page comes back empty. */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Parameter order (clearIcon first, emptyView last) differs from field order, so a caller that
   * supplies views by position must follow this signature. The three ImageView and two DinTextView
   * parameters share types, so swapping, say, leftIcon and rightIcon still compiles but stores
   * each view in the wrong field.
   */
  protected BaseDinFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIcon, ImageView leftIcon, DinTextView tvEndDate, ImageView rightIcon,
      RecyclerView rvRecord, EditText etSearch, DinTextView tvStartDate,
      SmartRefreshLayout refreshLayout, LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndDate = tvEndDate;
    this.clearIcon = clearIcon;
    this.leftIcon = leftIcon;
    this.rvRecord = rvRecord;
    this.refreshLayout = refreshLayout;
    this.rightIcon = rightIcon;
    this.etSearch = etSearch;
    this.tvStartDate = tvStartDate;
    this.emptyView = emptyView;
  }

  @NonNull
  public static BaseDinFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the returned binding's getRoot() stays
    // detached until the caller adds it somewhere.
    return (BaseDinFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_din_form, null, false, component);
  }

  @NonNull
  public static BaseDinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation; in either case parent
    // supplies the layout params the root gets.
    return (BaseDinFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_din_form, parent, attachToParent, component);
  }

  public static BaseDinFormBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDinFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a base_din_form tree, since the binding is looked up by that
    // layout id.
    return (BaseDinFormBinding)ViewDataBinding.bind(component, view, R.layout.base_din_form);
  }
}
