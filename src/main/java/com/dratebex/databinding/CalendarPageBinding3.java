/*
 * Gives typed access to the 26 views of the layout_calendar_page layout, either by inflating that
 * layout or by wrapping a view tree already inflated from it. Every public entry point ends in one
 * of two calls: the inflate overloads reach ViewDataBinding.inflateInternal with the layout id,
 * and the bind overloads reach ViewDataBinding.bind with the same id. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(), so callers usually
 * pass only an inflater, or only a view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinTextView;
import views.calendar.CalendarLinearLayout;

/**
 * Abstract, so callers never construct it directly; the inflate and bind methods return an
 * instance of a concrete subclass registered for this layout id, already holding its views.
 */
public abstract class CalendarPageBinding3 extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final DinTextView monthText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final DinTextView dayText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView holidayText;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CalendarLinearLayout calendarContainer;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final DinTextView incomeText;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final DinTextView expenseText;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView summaryList;

  /**
   * Hands the component, root view and local field count to ViewDataBinding, then stores each view
   * in the field of the same name. The arguments must stay in the same order as the fields,
   * because several share a type (TextView, DinTextView, LinearLayout, RecyclerView), so a swapped
   * pair would still compile but leave a field pointing at the wrong view.
   */
  protected CalendarPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, LinearLayout headerLayout, DinTextView monthText, TextView weekText,
      DinTextView dayText, TextView lunarText, TextView holidayText, CalendarLayout calendarLayout,
      CalendarView calendarView, CalendarLinearLayout calendarContainer,
      LinearLayout filterLayout, ImageView filterIcon, LinearLayout tabLayout,
      RadioGroup typeGroup, RadioButton firstRadio, RadioButton secondRadio,
      RecyclerView eventList, LinearLayout emptyLayout, DinTextView incomeText,
      TextView incomeLabel, DinTextView expenseText, TextView expenseLabel,
      SmartRefreshLayout refreshLayout, TextView footerText, TextView hintText,
      RecyclerView summaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.monthText = monthText;
    this.weekText = weekText;
    this.dayText = dayText;
    this.lunarText = lunarText;
    this.holidayText = holidayText;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calendarContainer = calendarContainer;
    this.filterLayout = filterLayout;
    this.filterIcon = filterIcon;
    this.tabLayout = tabLayout;
    this.typeGroup = typeGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.eventList = eventList;
    this.emptyLayout = emptyLayout;
    this.incomeText = incomeText;
    this.incomeLabel = incomeLabel;
    this.expenseText = expenseText;
    this.expenseLabel = expenseLabel;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
    this.hintText = hintText;
    this.summaryList = summaryList;
  }

  @NonNull
  public static CalendarPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with root null and attachToRoot
    // false, so the new tree is detached and the root element's layout attributes get no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the LayoutInflater meaning of root and attachToRoot and only adds the default
    // component: with attachToRoot true the new tree is added to root, with false root is used
    // just for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding comes back whether or not the tree was attached to root, so its fields reach the
    // new views in either case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalendarPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_calendar_page, null, false, component);
  }

  public static CalendarPageBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPageBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from layout_calendar_page; the layout id passed
    // here and the type in the cast must name the same layout, or the cast cannot hold.
    return (CalendarPageBinding3)bind(component, view, R.layout.layout_calendar_page);
  }
}
