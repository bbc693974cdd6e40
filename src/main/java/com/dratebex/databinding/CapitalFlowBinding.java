/*
 * Collects the views of the capital_flow layout into one typed object. These include two
 * CNCapitalFlowView charts, four RelativeTextBinding fields, two QuoteInfoLayoutBinding fields,
 * three RecyclerViews, and two ViewPager2 pagers each named with a matching SlidingTabLayout2,
 * plus labels, icons, rows and frames. Callers get it through static factories that inflate
 * capital_flow or bind an existing root. The versions without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking versions,
 * which reach ViewDataBinding.inflateInternal or bind.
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
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.FakeBoldTextView;
import views.chart.CNCapitalFlowView;

public abstract class CapitalFlowBinding extends ViewDataBinding {
  /**
   * This field holds a RelativeTextBinding, not a View, so its inner views are reached through
   * that object. The field declarations do not follow the First-to-Fourth naming.
   */
  @NonNull
  public final RelativeTextBinding inOutFourth;

  @NonNull
  public final RecyclerView bottomRecycler;

  /**
   * chartBinding and summaryBinding share a type and sit at different constructor positions, 24th
   * and 17th, so swapping them still compiles.
   */
  @NonNull
  public final QuoteInfoLayoutBinding chartBinding;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final FakeBoldTextView boldTitleView;

  @NonNull
  public final DinTextView dinValueView;

  /**
   * divider is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The four frames are passed to the constructor as frameOne, frameTwo, frameThree, frameFour,
   * which differs from their declaration order here.
   */
  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final FakeBoldTextView boldValueView;

  /**
   * hk2cnChart and cn2hkChart are both CNCapitalFlowView and are the second and third constructor
   * arguments; swapping them compiles but exchanges the charts.
   */
  @NonNull
  public final CNCapitalFlowView hk2cnChart;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftRow;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RelativeTextBinding inOutFirst;

  /**
   * Each pager is only held alongside a same-named tab layout; this class makes no link between
   * them.
   */
  @NonNull
  public final ViewPager2 leftPager;

  @NonNull
  public final SlidingTabLayout2 leftTabLayout;

  @NonNull
  public final RecyclerView zsRv;

  /** The container of the two northbound cards (inOutFirst, inOutSecond). */
  @NonNull
  public final LinearLayout hk2cnGroup;

  /** The container of the two southbound cards (inOutThird, inOutFourth). */
  @NonNull
  public final LinearLayout cn2hkGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CNCapitalFlowView cn2hkChart;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final RelativeTextBinding inOutSecond;

  @NonNull
  public final ViewPager2 rightPager;

  @NonNull
  public final SlidingTabLayout2 rightTabLayout;

  @NonNull
  public final TextView netLabel;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView updateTimeLabel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeTextBinding inOutThird;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final QuoteInfoLayoutBinding summaryBinding;

  /**
   * After the three base arguments come 42 view references, one per field, in an order unrelated
   * to the field declarations. Among them are seven TextView, six LinearLayout, five ImageView and
   * three RecyclerView parameters, so a misordered pair of the same type compiles and puts the
   * wrong view in a field. Any change to this list must update the parameters and the assignments
   * together.
   */
  protected CapitalFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CNCapitalFlowView hk2cnChart, CNCapitalFlowView cn2hkChart,
      RelativeTextBinding inOutFirst, RelativeTextBinding inOutSecond,
      RecyclerView leftRecycler, View divider, TextView netLabel, TextView totalLabel,
      RelativeTextBinding inOutThird, RelativeTextBinding inOutFourth,
      RecyclerView bottomRecycler, ImageView arrowIcon, ImageView sortIcon,
      LinearLayout headerRow, LinearLayout footerRow, QuoteInfoLayoutBinding summaryBinding,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour,
      TextView periodLabel, ImageView refreshIcon, QuoteInfoLayoutBinding chartBinding,
      SmartRefreshLayout refreshLayout, SlidingTabLayout2 leftTabLayout,
      SlidingTabLayout2 rightTabLayout, TextView sectionLabel, FakeBoldTextView boldTitleView,
      FakeBoldTextView boldValueView, DinTextView dinValueView, TextView captionLabel,
      TextView updateTimeLabel, ViewPager2 leftPager, ViewPager2 rightPager, ImageView leftIcon,
      ImageView rightIcon, LinearLayout leftRow, LinearLayout rightRow,
      RecyclerView zsRv, LinearLayout hk2cnGroup, LinearLayout cn2hkGroup) {
    // Each of the 42 assignments below sets one final field exactly once; omitting one is a
    // compile error because a blank final must be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.hk2cnChart = hk2cnChart;
    this.cn2hkChart = cn2hkChart;
    this.inOutFirst = inOutFirst;
    this.inOutSecond = inOutSecond;
    this.leftRecycler = leftRecycler;
    this.divider = divider;
    this.netLabel = netLabel;
    this.totalLabel = totalLabel;
    this.inOutThird = inOutThird;
    this.inOutFourth = inOutFourth;
    this.bottomRecycler = bottomRecycler;
    this.arrowIcon = arrowIcon;
    this.sortIcon = sortIcon;
    this.headerRow = headerRow;
    this.footerRow = footerRow;
    this.summaryBinding = summaryBinding;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.periodLabel = periodLabel;
    this.refreshIcon = refreshIcon;
    this.chartBinding = chartBinding;
    this.refreshLayout = refreshLayout;
    this.leftTabLayout = leftTabLayout;
    this.rightTabLayout = rightTabLayout;
    this.sectionLabel = sectionLabel;
    this.boldTitleView = boldTitleView;
    this.boldValueView = boldValueView;
    this.dinValueView = dinValueView;
    this.captionLabel = captionLabel;
    this.updateTimeLabel = updateTimeLabel;
    this.leftPager = leftPager;
    this.rightPager = rightPager;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.zsRv = zsRv;
    this.hk2cnGroup = hk2cnGroup;
    this.cn2hkGroup = cn2hkGroup;
  }

  @Deprecated
  public static CapitalFlowBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a capital_flow root.
    return (CapitalFlowBinding)bind(component, view, R.layout.capital_flow);
  }

  @NonNull
  public static CapitalFlowBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // inflateWithComponent passes a null parent and attachToRoot false, so the root view comes
    // back detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalFlowBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the inflated tree to root; passing false keeps it detached but gives it
    // root's layout parameters.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapitalFlowBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CapitalFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.capital_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CapitalFlowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CapitalFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.capital_flow, null, false, component);
  }

  /**
   * Wraps a capital_flow root inflated elsewhere, using the default component.
   */
  public static CapitalFlowBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
