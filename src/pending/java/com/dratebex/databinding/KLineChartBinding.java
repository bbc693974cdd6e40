package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.chart.KLineView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.kline_chart: a KLineView with two value texts, eight labels and an info
 * row.
 */
public abstract class KLineChartBinding extends ViewDataBinding {

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  /**
   * This is the only field that is not a plain TextView or LinearLayout.
   */
  @NonNull
  public final KLineView klineView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  protected KLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText1, TextView valueText2, KLineView klineView, TextView label1,
      TextView label2, LinearLayout infoLayout, TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, TextView label8) {
    // Eleven of the twelve views are TextViews, so argument order is checked only by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.klineView = klineView;
    this.label1 = label1;
    this.label2 = label2;
    this.infoLayout = infoLayout;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }

  @NonNull
  public static KLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The kline_chart id must match the one used in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kline_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the caller must attach the returned view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kline_chart, null, false, component);
  }

  public static KLineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from kline_chart.
    return (KLineChartBinding)ViewDataBinding.bind(component, view, R.layout.kline_chart);
  }
}
