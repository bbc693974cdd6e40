/*
 * Holds the views of the refresh_recycler_5 layout. These are a RecyclerView, a
 * SmartRefreshLayout, a FrameLayout, an empty-state LinearLayout with an icon and title, and a
 * footer with an arrow image. The inflate overloads hand R.layout.refresh_recycler_5 to
 * ViewDataBinding.inflateInternal, and bind hands the same id to ViewDataBinding.bind. Every
 * result is cast to this class. Where no component is given, DataBindingUtil.getDefaultComponent()
 * is used, so one default set through DataBindingUtil covers those calls.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding5 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Among the eight view parameters, iconImage and arrowImage are both ImageViews, and emptyLayout
   * and footerLayout are both LinearLayouts. Their positions alone decide which field each lands
   * in.
   */
  protected RefreshRecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FrameLayout frameContainer,
      ImageView iconImage, LinearLayout emptyLayout, TextView titleText, ImageView arrowImage,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true. Otherwise
    // root contributes just layout parameters.
    return (RefreshRecyclerBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_recycler_5, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshRecyclerBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Resolves to a parentless, unattached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshRecyclerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshRecyclerBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false fixed, this matches the four-argument form called with no parent.
    return (RefreshRecyclerBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_recycler_5, null, false, component);
  }

  public static RefreshRecyclerBinding5 bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshRecyclerBinding5 bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from refresh_recycler_5. A binding of another type from ViewDataBinding would
    // throw at the cast.
    return (RefreshRecyclerBinding5)ViewDataBinding.bind(component, view, R.layout.refresh_recycler_5);
  }
}
