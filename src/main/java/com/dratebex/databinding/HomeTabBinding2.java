/*
 * Gives typed access to the views of the home_tab_2 layout. Among them are an app bar, a banner
 * pager, a sliding tab strip, a RecyclerView, a SmartRefreshLayout and two ViewPager2 instances. A
 * caller either inflates the layout with an inflate overload or attaches to an inflated hierarchy
 * with bind. Both routes pass R.layout.home_tab_2 to ViewDataBinding and cast the returned binding
 * to this class. Overloads that omit the component use DataBindingUtil.getDefaultComponent(), so a
 * default set through DataBindingUtil applies to every call that does not pass its own.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import skin.support.widget.SkinCompatTextView;

import views.skinView.SkinIndicatorView;

public abstract class HomeTabBinding2 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SkinIndicatorView indicator;

  @NonNull
  public final SkinCompatTextView tabTitleText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPager2 secondPager;

  /**
   * Sixteen view references follow the three values handed to ViewDataBinding, and each is stored
   * in the field of the same name. Four parameters are LinearLayouts and two are ViewPager2s.
   * Swapping two arguments of the same type would still compile but would point fields such as
   * pager and secondPager at each other's views.
   */
  protected HomeTabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BannerViewPager bannerPager, LinearLayout headerLayout,
      SkinIndicatorView indicator, SkinCompatTextView tabTitleText, LinearLayout topLayout,
      LinearLayout contentLayout, RecyclerView recyclerView, ImageView coverImage,
      SmartRefreshLayout refreshLayout, SlidingTabLayout2 tabLayout, TextView badgeText,
      LinearLayout bottomLayout, FrameLayout frameContainer, ViewPager2 pager,
      ViewPager2 secondPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerPager = bannerPager;
    this.headerLayout = headerLayout;
    this.indicator = indicator;
    this.tabTitleText = tabTitleText;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.coverImage = coverImage;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.badgeText = badgeText;
    this.bottomLayout = bottomLayout;
    this.frameContainer = frameContainer;
    this.pager = pager;
    this.secondPager = secondPager;
  }

  @Deprecated
  @NonNull
  public static HomeTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root. With false,
    // root only lends layout parameters and the caller must add the view itself.
    return (HomeTabBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component. That overload inflates
    // with no parent, so the root view carries no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, which matches a call to the four-argument
    // form with those values.
    return (HomeTabBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_2, null, false, component);
  }

  public static HomeTabBinding2 bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTabBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from home_tab_2. The cast to HomeTabBinding2 throws
    // ClassCastException if ViewDataBinding returns another binding type.
    return (HomeTabBinding2)ViewDataBinding.bind(component, view, R.layout.home_tab_2);
  }
}
