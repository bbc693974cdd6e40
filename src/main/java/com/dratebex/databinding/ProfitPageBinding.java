/*
 * Maps the views of the profit_page layout to final fields. These include a toolbar, a refresh
 * layout, a day profit chart, a ring view, a count view and a summary row. There are also day,
 * month and year radio buttons with a group, plus DinTextView and TextView labels for totals and
 * periods. The static inflate overloads create the tree, and bind attaches to an existing one.
 * Both pass DataBindingUtil's default component when none is given and end in ViewDataBinding
 * calls with R.layout.profit_page.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.CountNumberView;
import views.DinTextView;
import views.RingView;
import views.chart.DayProfitView;

public abstract class ProfitPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final DayProfitView profitView;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final DinTextView totalAmountText;

  @NonNull
  public final DinTextView incomeText;

  @NonNull
  public final DinTextView expenseText;

  @NonNull
  public final DinTextView balanceText;

  @NonNull
  public final DinTextView rateText;

  @NonNull
  public final DinTextView maxText;

  @NonNull
  public final DinTextView minText;

  /**
   * averageText here and yearText below are plain TextView, unlike the DinTextView labels around
   * them. Code written against DinTextView members cannot take them.
   */
  @NonNull
  public final TextView averageText;

  @NonNull
  public final DinTextView todayText;

  @NonNull
  public final DinTextView weekText;

  @NonNull
  public final DinTextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final CountNumberView countView;

  @NonNull
  public final RadioButton radioYear;

  /**
   * Twenty-two views arrive in this order, ten of them DinTextView and three RadioButton.
   * radioDay, radioMonth and radioYear sit far apart in the list, so a reordering compiles yet
   * swaps labels or period buttons without warning.
   */
  protected ProfitPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, DayProfitView profitView, RadioButton radioDay, RadioGroup radioGroup,
      LinearLayout summaryLayout, RingView ringView, SmartRefreshLayout refreshLayout,
      RadioButton radioMonth, DinTextView totalAmountText, DinTextView incomeText,
      DinTextView expenseText, DinTextView balanceText, DinTextView rateText, DinTextView maxText,
      DinTextView minText, TextView averageText, DinTextView todayText, DinTextView weekText,
      DinTextView monthText, TextView yearText, CountNumberView countView, RadioButton radioYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.profitView = profitView;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.summaryLayout = summaryLayout;
    this.ringView = ringView;
    this.refreshLayout = refreshLayout;
    this.radioMonth = radioMonth;
    this.totalAmountText = totalAmountText;
    this.incomeText = incomeText;
    this.expenseText = expenseText;
    this.balanceText = balanceText;
    this.rateText = rateText;
    this.maxText = maxText;
    this.minText = minText;
    this.averageText = averageText;
    this.todayText = todayText;
    this.weekText = weekText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.countView = countView;
    this.radioYear = radioYear;
  }

  @NonNull
  public static ProfitPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument overload, so the page is inflated without a parent. The
    // caller must attach the returned root itself, for example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.profit_page, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ProfitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.profit_page, null, false, component);
  }

  public static ProfitPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfitPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already attached to view. A root from another layout fails the layout check
    // rather than yielding a mistyped object.
    return (ProfitPageBinding)ViewDataBinding.bind(component, view, R.layout.profit_page);
  }
}
