/*
 * Gives typed access to the 25 views of the layout_tab_pager layout, including an AppBarLayout, a
 * CommonTabLayout, a ViewPager2, two RecyclerViews and a SmartRefreshLayout. The views come from
 * inflating that layout or from binding a tree already inflated from it: inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with the
 * layout_tab_pager id. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.skinView.SkinIndicatorView;

/**
 * Abstract, so instances only come from inflate or bind, which return a subclass registered for
 * layout_tab_pager with every field filled.
 */
public abstract class TabPagerBinding16 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SkinIndicatorView indicatorView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final DinTextView valueText;

  @NonNull
  public final DinTextView balanceText;

  @NonNull
  public final DinTextView totalText;

  @NonNull
  public final DinTextView feeText;

  @NonNull
  public final DinTextView rateText;

  @NonNull
  public final DinTextView profitText;

  @NonNull
  public final DinTextView volumeText;

  @NonNull
  public final DinTextView priceText;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager2 vpMenu;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout overlayLayout;

  /**
   * Stores each view after the superclass call; nine parameters are DinTextView and several others
   * share LinearLayout, FrameLayout or RecyclerView, so the argument order must match the fields
   * exactly or a field silently refers to a sibling view.
   */
  protected TabPagerBinding16(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckBox checkBox, LinearLayout contentLayout, FrameLayout frameLayout,
      LinearLayout bottomLayout, TextView titleText, SkinIndicatorView indicatorView,
      RecyclerView firstList, RecyclerView secondList, SmartRefreshLayout refreshLayout,
      CommonTabLayout tabLayout, DinTextView amountText, TextView labelText, DinTextView valueText,
      DinTextView balanceText, DinTextView totalText, DinTextView feeText, DinTextView rateText,
      DinTextView profitText, DinTextView volumeText, DinTextView priceText, View dividerView,
      ViewPager2 vpMenu, LinearLayout footerLayout, FrameLayout overlayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.indicatorView = indicatorView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.amountText = amountText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.balanceText = balanceText;
    this.totalText = totalText;
    this.feeText = feeText;
    this.rateText = rateText;
    this.profitText = profitText;
    this.volumeText = volumeText;
    this.priceText = priceText;
    this.dividerView = dividerView;
    this.vpMenu = vpMenu;
    this.footerLayout = footerLayout;
    this.overlayLayout = overlayLayout;
  }

  @NonNull
  public static TabPagerBinding16 inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with root null and attachToRoot false, which leaves the tree
    // detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding16 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding16 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned whether or not the tree was attached, so its fields can be used
    // right after this call in either case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tab_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding16 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tab_pager, null, false, component);
  }

  public static TabPagerBinding16 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding16 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_tab_pager tree; the layout id passed to bind and the
    // type in the cast must name the same layout.
    return (TabPagerBinding16)bind(component, view, R.layout.layout_tab_pager);
  }
}
