/*
 * Gives typed access to the views of the R.layout.app_bar_refresh layout through public final
 * fields that the protected constructor fills once. Static factories either inflate that layout or
 * bind a view that already exists. Every overload without a component argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(). So every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the result
 * is cast back to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so any instance is a concrete subclass, and the casts in the factory
 * methods need the binding built for this layout id to be one of them.
 */
public abstract class AppBarRefreshBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final TextView actionText;

  /**
   * Each view argument is stored in the field of the same name. Five TextViews, two FrameLayouts
   * and two ImageViews share types, so swapping two same-typed arguments still compiles but wires
   * the wrong view.
   */
  protected AppBarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AppBarLayout appBar, TextView titleText, FrameLayout frameTop,
      TextView subtitleText, TextView infoText, RecyclerView recyclerView, FrameLayout frameBottom,
      SmartRefreshLayout refreshLayout, TextView footerText, ImageView imageAction,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.appBar = appBar;
    this.titleText = titleText;
    this.frameTop = frameTop;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.recyclerView = recyclerView;
    this.frameBottom = frameBottom;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
    this.imageAction = imageAction;
    this.actionText = actionText;
  }

  @Deprecated
  public static AppBarRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarRefreshBinding)ViewDataBinding.bind(component, view, R.layout.app_bar_refresh);
  }

  @NonNull
  public static AppBarRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path below, so the view comes back with no parent and with no layout
    // params taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppBarRefreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_refresh, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppBarRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppBarRefreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_refresh, null, false, component);
  }

  public static AppBarRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
