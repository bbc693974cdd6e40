package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DepositView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.MaxHeightRecyclerView;
import views.PieChartView;
import views.TagLayout;
import views.chart.DayProfitView;

/**
 * Abstract holder for the many views of R.layout.dashboard_2. Every field is final and non-null,
 * and each is fixed once in the constructor.
 */
public abstract class DashboardBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final DayProfitView dayProfitView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final DinTextView profitValue;

  @NonNull
  public final RadioButton periodDayButton;

  @NonNull
  public final RadioButton periodWeekButton;

  @NonNull
  public final RadioButton periodMonthButton;

  @NonNull
  public final RadioButton periodYearButton;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextView tvPerformanceTip;

  @NonNull
  public final TextView tvAssetTip;

  @NonNull
  public final TextView tvExtraTip;

  @NonNull
  public final DinTextView strategyGain;

  @NonNull
  public final LinearLayout layoutHighlightInfo;

  @NonNull
  public final LinearLayout detailRow;

  @NonNull
  public final DepositView lockBarFirst;

  @NonNull
  public final DepositView lockBarSecond;

  @NonNull
  public final DinTextView depositAmountText;

  @NonNull
  public final TextView followAmountTip;

  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final RadioButton tabOneButton;

  @NonNull
  public final FrameLayout blurLayoutFirst;

  @NonNull
  public final RecyclerView netWorthRv;

  @NonNull
  public final DinTextView totalValue;

  @NonNull
  public final TextView marginAccountTip;

  @NonNull
  public final TextView pieLabel;

  @NonNull
  public final PieChartView srsPieChart;

  @NonNull
  public final FrameLayout layoutWeightPie;

  @NonNull
  public final FrameLayout blurLayoutSecond;

  @NonNull
  public final RecyclerView weightRv;

  @NonNull
  public final RadioButton tabTwoButton;

  @NonNull
  public final RadioGroup rgDays;

  @NonNull
  public final RadioGroup rgChoose;

  @NonNull
  public final RadioGroup rgTrend;

  @NonNull
  public final RadioGroup rgWeight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout layoutAsset;

  @NonNull
  public final TextView boundAmountTip;

  @NonNull
  public final DinTextView footerValue;

  @NonNull
  public final RadioButton tabThreeButton;

  @NonNull
  public final DinTextView extraValueOne;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final DinTextView indexGain;

  @NonNull
  public final TextView tvChangeRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton introductionText1;

  @NonNull
  public final RadioButton introductionText2;

  @NonNull
  public final RadioButton introductionText3;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final LinearLayout layoutPerformance;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View vChooseSelect;

  @NonNull
  public final View vTrendSelect;

  @NonNull
  public final View vWeightSelect;

  @NonNull
  public final RadioButton filterFourButton;

  @NonNull
  public final FrameLayout layoutWeightChange;

  @NonNull
  public final RadioButton filterFiveButton;

  @NonNull
  public final MaxHeightRecyclerView weightPieRv;

  @NonNull
  public final RecyclerView positionRv;

  @NonNull
  public final DinTextView bottomValueOne;

  @NonNull
  public final DinTextView bottomValueTwo;

  /**
   * This list has over sixty parameters. Many share a type: RadioButton, TextView, DinTextView,
   * FrameLayout, RecyclerView and RadioGroup each appear several times. The arguments bind purely
   * by position, so inserting, removing or reordering one shifts every later field onto the wrong
   * view, and the code still compiles. The order here, in every caller and in the assignments
   * below must change together.
   */
  protected DashboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, DayProfitView dayProfitView, TextView tvDate, DinTextView profitValue,
      RadioButton periodDayButton, RadioButton periodWeekButton, RadioButton periodMonthButton,
      RadioButton periodYearButton, FrameLayout chartContainer, TextView tvPerformanceTip,
      TextView tvAssetTip, TextView tvExtraTip, DinTextView strategyGain,
      LinearLayout layoutHighlightInfo, LinearLayout detailRow, DepositView lockBarFirst,
      DepositView lockBarSecond, DinTextView depositAmountText, TextView followAmountTip,
      FakeBoldTextView boldTitleText, RadioButton tabOneButton, FrameLayout blurLayoutFirst,
      RecyclerView netWorthRv, DinTextView totalValue, TextView marginAccountTip, TextView pieLabel,
      PieChartView srsPieChart, FrameLayout layoutWeightPie, FrameLayout blurLayoutSecond,
      RecyclerView weightRv, RadioButton tabTwoButton, RadioGroup rgDays,
      RadioGroup rgChoose, RadioGroup rgTrend, RadioGroup rgWeight, NestedScrollView scrollView,
      LinearLayout layoutAsset, TextView boundAmountTip, DinTextView footerValue,
      RadioButton tabThreeButton, DinTextView extraValueOne, TextView subscribeButton,
      DinTextView indexGain, TextView tvChangeRecord, SmartRefreshLayout refreshLayout,
      RadioButton introductionText1, RadioButton introductionText2, RadioButton introductionText3,
      TagLayout tagLayout, TextView btnOrder, LinearLayout layoutPerformance, FrameLayout bottomContainer,
      View vChooseSelect, View vTrendSelect, View vWeightSelect, RadioButton filterFourButton,
      FrameLayout layoutWeightChange, RadioButton filterFiveButton, MaxHeightRecyclerView weightPieRv,
      RecyclerView positionRv, DinTextView bottomValueOne, DinTextView bottomValueTwo) {
    // The superclass must be initialized before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.dayProfitView = dayProfitView;
    this.tvDate = tvDate;
    this.profitValue = profitValue;
    // The four period buttons are separate fields from rgDays. Which buttons belong to which
    // RadioGroup is decided by the layout, not by this class.
    this.periodDayButton = periodDayButton;
    this.periodWeekButton = periodWeekButton;
    this.periodMonthButton = periodMonthButton;
    this.periodYearButton = periodYearButton;
    this.chartContainer = chartContainer;
    this.tvPerformanceTip = tvPerformanceTip;
    this.tvAssetTip = tvAssetTip;
    this.tvExtraTip = tvExtraTip;
    this.strategyGain = strategyGain;
    this.layoutHighlightInfo = layoutHighlightInfo;
    this.detailRow = detailRow;
    this.lockBarFirst = lockBarFirst;
    this.lockBarSecond = lockBarSecond;
    this.depositAmountText = depositAmountText;
    this.followAmountTip = followAmountTip;
    this.boldTitleText = boldTitleText;
    // tabOneButton, tabTwoButton and tabThreeButton are scattered through the parameter list
    // rather than grouped, so keep their positions in step with the callers.
    this.tabOneButton = tabOneButton;
    this.blurLayoutFirst = blurLayoutFirst;
    this.netWorthRv = netWorthRv;
    this.totalValue = totalValue;
    this.marginAccountTip = marginAccountTip;
    this.pieLabel = pieLabel;
    this.srsPieChart = srsPieChart;
    this.layoutWeightPie = layoutWeightPie;
    this.blurLayoutSecond = blurLayoutSecond;
    this.weightRv = weightRv;
    this.tabTwoButton = tabTwoButton;
    // The four RadioGroups are adjacent here. Being the same type, they are especially easy to
    // swap without any compile error.
    this.rgDays = rgDays;
    this.rgChoose = rgChoose;
    this.rgTrend = rgTrend;
    this.rgWeight = rgWeight;
    this.scrollView = scrollView;
    this.layoutAsset = layoutAsset;
    this.boundAmountTip = boundAmountTip;
    this.footerValue = footerValue;
    this.tabThreeButton = tabThreeButton;
    this.extraValueOne = extraValueOne;
    this.subscribeButton = subscribeButton;
    this.indexGain = indexGain;
    this.tvChangeRecord = tvChangeRecord;
    this.refreshLayout = refreshLayout;
    // The three tab buttons of rgChoose carry the introduction titles; the other radio buttons
    // come much later. Each one's position must still match the call.
    this.introductionText1 = introductionText1;
    this.introductionText2 = introductionText2;
    this.introductionText3 = introductionText3;
    this.tagLayout = tagLayout;
    this.btnOrder = btnOrder;
    this.layoutPerformance = layoutPerformance;
    this.bottomContainer = bottomContainer;
    // The three tab indicators (under rgChoose, rgTrend and rgWeight) are plain View fields, so
    // any View passed in their slots is accepted without complaint.
    this.vChooseSelect = vChooseSelect;
    this.vTrendSelect = vTrendSelect;
    this.vWeightSelect = vWeightSelect;
    this.filterFourButton = filterFourButton;
    this.layoutWeightChange = layoutWeightChange;
    this.filterFiveButton = filterFiveButton;
    // weightPieRv is declared as MaxHeightRecyclerView, so the argument in this slot must have
    // that type, not just any RecyclerView.
    this.weightPieRv = weightPieRv;
    this.positionRv = positionRv;
    this.bottomValueOne = bottomValueOne;
    this.bottomValueTwo = bottomValueTwo;
  }

  @Deprecated
  public static DashboardBinding2 bindLayoutWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast throws ClassCastException if root was inflated from a layout other than
    // dashboard_2.
    return (DashboardBinding2)bind(component, root, R.layout.dashboard_2);
  }

  @NonNull
  public static DashboardBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component so that globally registered binding adapters apply.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardBinding2 inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes layout params and the view is not added to it.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardBinding2 inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DashboardBinding2)inflateInternal(inflater, R.layout.dashboard_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DashboardBinding2 inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not applied until the view is
    // attached somewhere.
    return (DashboardBinding2)inflateInternal(inflater, R.layout.dashboard_2, null, false, component);
  }

  public static DashboardBinding2 bindLayout(@NonNull View root) {
    // root must be the top view of dashboard_2.
    return bindLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
