/*
 * Binds the views of the list screen layout, R.layout.list_screen, including a RecyclerView
 * wrapped by a SmartRefreshLayout, to typed final fields. A binding is obtained either by
 * inflating the layout through the inherited inflateInternal or by attaching to an existing tree
 * through the inherited three-argument bind. The public overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads that carry it, so
 * every path ends in one of those two helpers. The fields never change after construction.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final BaseBar bar;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView moreText;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final ImageView searchIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * This constructor has fifteen positional view arguments, with five TextViews, four ImageViews
   * and two RelativeLayouts among them, so the argument order is the only thing tying, for
   * example, emptyText and hintText to the right views.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RelativeLayout headerLayout, TextView titleText, BaseBar bar,
      LinearLayout bottomLayout, TextView emptyText, TextView actionText, ImageView avatarImage,
      RecyclerView recyclerView, TextView moreText, ImageView closeIcon, SmartRefreshLayout refreshLayout,
      ImageView searchIcon, RelativeLayout footerLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.bar = bar;
    this.bottomLayout = bottomLayout;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.moreText = moreText;
    this.closeIcon = closeIcon;
    this.refreshLayout = refreshLayout;
    this.searchIcon = searchIcon;
    this.footerLayout = footerLayout;
    this.hintText = hintText;
  }

  @Deprecated
  public static ListScreenBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // The component is passed first because that is the inherited helper's parameter order; the
    // result is cast to ListScreenBinding, so root must come from list_screen.
    return (ListScreenBinding)bind(component, root, R.layout.list_screen);
  }

  @androidx.annotation.NonNull
  public static ListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortest entry point: adds the default component and inflates with no parent, leaving the
    // root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflater size the root from the
    // container without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id is fixed here, so every inflate overload in this class produces a list_screen
    // tree.
    return (ListScreenBinding)inflateInternal(inflater, R.layout.list_screen, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ListScreenBinding)inflateInternal(inflater, R.layout.list_screen, null, false, component);
  }

  public static ListScreenBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing list_screen tree using the default component, which may be null if none
    // has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
