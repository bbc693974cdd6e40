/*
 * Gives typed access to the views of the home_tab layout, among them a SmartRefreshLayout, two
 * SlidingTabLayouts and a MotionEventViewPager. The binding comes either from inflating home_tab
 * or from binding a tree that is already built. All factory overloads reduce to
 * ViewDataBinding.inflateInternal or the inherited bind with home_tab's id, and the shorter ones
 * fill in DataBindingUtil's default component. Views reach the protected constructor already found
 * and are kept in final fields for the binding's whole life.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BackView;
import views.DinTextView;
import views.MotionEventViewPager;
import views.PingTextView;
import views.StatusView;
import views.ViewsFlipper;

public abstract class HomeTabBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers needing a subclass method must cast; like every
   * field here, it is non-null.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final BackView backView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final DinTextView titleText;

  @NonNull
  public final PingTextView pingTextView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tabLayout and secondTabLayout share the SlidingTabLayout type, so only the field name tells
   * them apart.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout secondTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PingTextView pingThirdTextView;

  @NonNull
  public final TextView tvMarketStatus;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final DinTextView dinSecondText;

  @NonNull
  public final ViewsFlipper flipper;

  @NonNull
  public final DinTextView tvChgGain;

  @NonNull
  public final DinTextView tvLatestPrice;

  @NonNull
  public final MotionEventViewPager viewPager;

  /**
   * The constructor takes 21 views, and _localFieldCount goes to the superclass for its
   * observable-field tracking. Adjacent parameters of one type, such as the two SlidingTabLayouts
   * or tvChgGain and tvLatestPrice, are matched only by position, so a swapped argument compiles
   * and wires the wrong view.
   */
  protected HomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, BackView backView, ImageView iconImage, GridLayout gridLayout,
      DinTextView titleText, PingTextView pingTextView,
      FrameLayout frameContainer,
      ImageView imageView, StatusView statusView, SmartRefreshLayout refreshLayout,
      SlidingTabLayout tabLayout, SlidingTabLayout secondTabLayout,
      FrameLayout frameLayout, PingTextView pingThirdTextView, TextView tvMarketStatus,
      LinearLayout linearContainer, DinTextView dinSecondText, ViewsFlipper flipper,
      DinTextView tvChgGain, DinTextView tvLatestPrice,
      MotionEventViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.backView = backView;
    this.iconImage = iconImage;
    this.gridLayout = gridLayout;
    this.titleText = titleText;
    this.pingTextView = pingTextView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.secondTabLayout = secondTabLayout;
    this.frameLayout = frameLayout;
    this.pingThirdTextView = pingThirdTextView;
    this.tvMarketStatus = tvMarketStatus;
    this.linearContainer = linearContainer;
    this.dinSecondText = dinSecondText;
    this.flipper = flipper;
    this.tvChgGain = tvChgGain;
    this.tvLatestPrice = tvLatestPrice;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This becomes inflateInternal(inflater, home_tab, null, false, default component), which
    // leaves the root without a parent for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component; with attachToRoot false, a non-null root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload above lands here with the default component filled in.
    return ViewDataBinding.<HomeTabBinding>inflateInternal(inflater, R.layout.home_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeTabBinding>inflateInternal(inflater, R.layout.home_tab, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given component.
   *
   * @param view the root view of the hierarchy.
   * @param component the binding component, or null.
   * @return A binding for the view hierarchy rooted at the view.
   */
  @Deprecated
  public static HomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is typed to ViewDataBinding.
    return (HomeTabBinding)bind(component, view, R.layout.home_tab);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default component.
   *
   * @param view the root view of the hierarchy.
   * @return A binding for the view hierarchy rooted at the view.
   */
  public static HomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
