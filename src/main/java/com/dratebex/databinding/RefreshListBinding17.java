/*
 * Keeps references to the fifteen views of the refresh_list_17 layout. These include a BaseBar,
 * several DinTextViews, two divider Views, a RecyclerView inside a SmartRefreshLayout, and three
 * LinearLayouts. Obtaining one goes through inflate, which passes R.layout.refresh_list_17 to
 * ViewDataBinding.inflateInternal, or through bind for a view that already exists. Each result is
 * cast to RefreshListBinding17. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent().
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
import views.DinTextView;

public abstract class RefreshListBinding17 extends ViewDataBinding {

  @NonNull
  public final DinTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final DinTextView countText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final DinTextView statusText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Five DinTextViews, two TextViews, two Views and three LinearLayouts appear among the fifteen
   * view parameters. Arguments of the same type are told apart only by position, so the order must
   * stay aligned with the field assignments below.
   */
  protected RefreshListBinding17(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView titleText, LinearLayout contentLayout, BaseBar toolbar, TextView subtitleText,
      DinTextView priceText, TextView labelText, DinTextView countText, View dividerTop,
      View dividerBottom, DinTextView statusText, RecyclerView recyclerView,
      LinearLayout footerLayout, SmartRefreshLayout refreshLayout, DinTextView amountText,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.labelText = labelText;
    this.countText = countText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.statusText = statusText;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.amountText = amountText;
    this.bottomLayout = bottomLayout;
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding17 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root. A null root returns the view
    // unattached.
    return (RefreshListBinding17)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list_17, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding17 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated two-argument form, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding17 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding17 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the root view has no layout parameters
    // from a parent.
    return (RefreshListBinding17)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list_17, null, false, component);
  }

  public static RefreshListBinding17 bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding17 bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a hierarchy inflated from refresh_list_17. A different binding class would fail the
    // cast with ClassCastException.
    return (RefreshListBinding17)ViewDataBinding.bind(component, view, R.layout.refresh_list_17);
  }
}
