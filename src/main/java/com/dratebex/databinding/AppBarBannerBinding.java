/*
 * Holds typed references to the views of the app_bar_banner layout: an app bar, a banner pager, a
 * base bar, a refresh layout, a tab layout and a view pager. Static factories create it either by
 * inflating that layout or by binding a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_bar_banner. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import views.BaseBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so each factory's result is a concrete subclass instance, cast back to this type.
 */
public abstract class AppBarBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected AppBarBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BannerViewPager bannerPager, BaseBar baseBar,
      SmartRefreshLayout refreshLayout, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // The view fields are final, so these assignments are the only time they are set, and a
    // binding never switches to other views afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerPager = bannerPager;
    this.baseBar = baseBar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static AppBarBannerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AppBarBannerBinding)bind(component, view, R.layout.app_bar_banner);
  }

  @NonNull
  public static AppBarBannerBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Routes through inflateWithComponent, which passes a null parent and attachToRoot false, so
    // the returned root has no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarBannerBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarBannerBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (AppBarBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppBarBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppBarBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_banner, null, false, component);
  }

  /**
   * The view should be the root of an already inflated app_bar_banner layout.
   */
  public static AppBarBannerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
