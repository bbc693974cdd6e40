/*
 * Keeps typed references to the views of layout R.layout.n8: fourteen numbered DinTextView values,
 * a footer value, a line chart, a pie chart, a chart frame, a bold title and a caption. The
 * generated subclass passes every view to the constructor, which stores each in a final field. The
 * static inflate and bind overloads route to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.n8. When no component is given, they take one from
 * DataBindingUtil.getDefaultComponent.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;
import views.PieChartView;
import views.chart.DayFundsLineView;

public abstract class FundsChartBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final DayFundsLineView fundsLineChart;

  @NonNull
  public final DinTextView eighthValue;

  @NonNull
  public final DinTextView eleventhValue;

  @NonNull
  public final DinTextView fifthValue;

  @NonNull
  public final DinTextView firstValue;

  @NonNull
  public final DinTextView fourteenthValue;

  @NonNull
  public final DinTextView fourthValue;

  @NonNull
  public final DinTextView footerValue;

  @NonNull
  public final DinTextView ninthValue;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final DinTextView secondValue;

  @NonNull
  public final DinTextView seventhValue;

  @NonNull
  public final DinTextView sixthValue;

  @NonNull
  public final DinTextView tenthValue;

  @NonNull
  public final DinTextView thirdValue;

  @NonNull
  public final DinTextView twelfthValue;

  @NonNull
  public final DinTextView thirteenthValue;

  /**
   * The parameter order differs from the field declaration order and from the numeric order of the
   * names. For example, footerValue sits between thirteenthValue and captionText, and
   * fourteenthValue comes last. The subclass must match this list, since adjacent DinTextView
   * parameters can be swapped without a compile error.
   */
  protected FundsChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView firstValue, DinTextView secondValue, DinTextView thirdValue,
      DinTextView fourthValue, DayFundsLineView fundsLineChart, FrameLayout chartFrame,
      DinTextView fifthValue, DinTextView sixthValue, DinTextView seventhValue,
      DinTextView eighthValue, FakeBoldTextView boldTitle, PieChartView pieChart,
      DinTextView ninthValue, DinTextView tenthValue, DinTextView eleventhValue,
      DinTextView twelfthValue, DinTextView thirteenthValue, DinTextView footerValue,
      TextView captionText, DinTextView fourteenthValue) {
    // _root is the layout's root view, later returned by getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fundsLineChart = fundsLineChart;
    this.chartFrame = chartFrame;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.seventhValue = seventhValue;
    this.eighthValue = eighthValue;
    this.boldTitle = boldTitle;
    this.pieChart = pieChart;
    this.ninthValue = ninthValue;
    this.tenthValue = tenthValue;
    this.eleventhValue = eleventhValue;
    this.twelfthValue = twelfthValue;
    this.thirteenthValue = thirteenthValue;
    this.footerValue = footerValue;
    this.captionText = captionText;
    this.fourteenthValue = fourteenthValue;
  }

  @Deprecated
  public static FundsChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for R.layout.n8 and casts it, so the view must come from
    // that layout.
    return (FundsChartBinding)ViewDataBinding.bind(component, view, R.layout.n8);
  }

  @NonNull
  public static FundsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes in the XML are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FundsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout_ attributes be resolved against it; attachToParent
    // true also adds the view to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FundsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path for this layout ends here or in the two-argument overload below, both
    // through inflateInternal with R.layout.n8.
    return (FundsChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.n8, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FundsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FundsChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.n8, null, false, component);
  }

  public static FundsChartBinding bind(@NonNull View view) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
