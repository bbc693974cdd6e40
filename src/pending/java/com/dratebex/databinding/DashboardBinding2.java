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
  public final TextView profitLabel;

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
  public final TextView chartTitle;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final DinTextView detailValue;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final LinearLayout detailRow;

  @NonNull
  public final DepositView firstDepositView;

  @NonNull
  public final DepositView secondDepositView;

  @NonNull
  public final DinTextView depositAmountText;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final FakeBoldTextView boldTitleText;

  @NonNull
  public final RadioButton tabOneButton;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final DinTextView totalValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView pieLabel;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final FrameLayout pieContainer;

  @NonNull
  public final FrameLayout secondChartContainer;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final RadioButton tabTwoButton;

  @NonNull
  public final RadioGroup periodGroup;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioGroup rangeGroup;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final DinTextView footerValue;

  @NonNull
  public final RadioButton tabThreeButton;

  @NonNull
  public final DinTextView extraValueOne;

  @NonNull
  public final TextView extraLabelOne;

  @NonNull
  public final DinTextView extraValueTwo;

  @NonNull
  public final TextView extraLabelTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton filterOneButton;

  @NonNull
  public final RadioButton filterTwoButton;

  @NonNull
  public final RadioButton filterThreeButton;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final RadioButton filterFourButton;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final RadioButton filterFiveButton;

  @NonNull
  public final MaxHeightRecyclerView maxHeightList;

  @NonNull
  public final RecyclerView optionList;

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
      BaseBar titleBar, DayProfitView dayProfitView, TextView profitLabel, DinTextView profitValue,
      RadioButton periodDayButton, RadioButton periodWeekButton, RadioButton periodMonthButton,
      RadioButton periodYearButton, FrameLayout chartContainer, TextView chartTitle,
      TextView summaryLabel, TextView detailLabel, DinTextView detailValue,
      LinearLayout summaryRow, LinearLayout detailRow, DepositView firstDepositView,
      DepositView secondDepositView, DinTextView depositAmountText, TextView depositLabel,
      FakeBoldTextView boldTitleText, RadioButton tabOneButton, FrameLayout listContainer,
      RecyclerView transactionList, DinTextView totalValue, TextView totalLabel, TextView pieLabel,
      PieChartView pieChart, FrameLayout pieContainer, FrameLayout secondChartContainer,
      RecyclerView rankingList, RadioButton tabTwoButton, RadioGroup periodGroup,
      RadioGroup typeGroup, RadioGroup rangeGroup, RadioGroup sortGroup, NestedScrollView scrollView,
      LinearLayout footerLayout, TextView footerText, DinTextView footerValue,
      RadioButton tabThreeButton, DinTextView extraValueOne, TextView extraLabelOne,
      DinTextView extraValueTwo, TextView extraLabelTwo, SmartRefreshLayout refreshLayout,
      RadioButton filterOneButton, RadioButton filterTwoButton, RadioButton filterThreeButton,
      TagLayout tagLayout, TextView tagText, LinearLayout bottomRow, FrameLayout bottomContainer,
      View firstDivider, View secondDivider, View thirdDivider, RadioButton filterFourButton,
      FrameLayout overlayContainer, RadioButton filterFiveButton, MaxHeightRecyclerView maxHeightList,
      RecyclerView optionList, DinTextView bottomValueOne, DinTextView bottomValueTwo) {
    // The superclass must be initialized before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.dayProfitView = dayProfitView;
    this.profitLabel = profitLabel;
    this.profitValue = profitValue;
    // The four period buttons are separate fields from periodGroup. Which buttons belong to which
    // RadioGroup is decided by the layout, not by this class.
    this.periodDayButton = periodDayButton;
    this.periodWeekButton = periodWeekButton;
    this.periodMonthButton = periodMonthButton;
    this.periodYearButton = periodYearButton;
    this.chartContainer = chartContainer;
    this.chartTitle = chartTitle;
    this.summaryLabel = summaryLabel;
    this.detailLabel = detailLabel;
    this.detailValue = detailValue;
    this.summaryRow = summaryRow;
    this.detailRow = detailRow;
    this.firstDepositView = firstDepositView;
    this.secondDepositView = secondDepositView;
    this.depositAmountText = depositAmountText;
    this.depositLabel = depositLabel;
    this.boldTitleText = boldTitleText;
    // tabOneButton, tabTwoButton and tabThreeButton are scattered through the parameter list
    // rather than grouped, so keep their positions in step with the callers.
    this.tabOneButton = tabOneButton;
    this.listContainer = listContainer;
    this.transactionList = transactionList;
    this.totalValue = totalValue;
    this.totalLabel = totalLabel;
    this.pieLabel = pieLabel;
    this.pieChart = pieChart;
    this.pieContainer = pieContainer;
    this.secondChartContainer = secondChartContainer;
    this.rankingList = rankingList;
    this.tabTwoButton = tabTwoButton;
    // The four RadioGroups are adjacent here. Being the same type, they are especially easy to
    // swap without any compile error.
    this.periodGroup = periodGroup;
    this.typeGroup = typeGroup;
    this.rangeGroup = rangeGroup;
    this.sortGroup = sortGroup;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerValue = footerValue;
    this.tabThreeButton = tabThreeButton;
    this.extraValueOne = extraValueOne;
    this.extraLabelOne = extraLabelOne;
    this.extraValueTwo = extraValueTwo;
    this.extraLabelTwo = extraLabelTwo;
    this.refreshLayout = refreshLayout;
    // The filter buttons are not contiguous: four and five come much later. Each one's position
    // must still match the call.
    this.filterOneButton = filterOneButton;
    this.filterTwoButton = filterTwoButton;
    this.filterThreeButton = filterThreeButton;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.bottomRow = bottomRow;
    this.bottomContainer = bottomContainer;
    // The three dividers are plain View fields, so any View passed in their slots is accepted
    // without complaint.
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.filterFourButton = filterFourButton;
    this.overlayContainer = overlayContainer;
    this.filterFiveButton = filterFiveButton;
    // maxHeightList is declared as MaxHeightRecyclerView, so the argument in this slot must have
    // that type, not just any RecyclerView.
    this.maxHeightList = maxHeightList;
    this.optionList = optionList;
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
