/*
 * Holds references to a KLineView and to the text tabs and LinearLayout laid out with it in
 * R.layout.kline_chart. All instances come through static inflate or bind calls that pass that
 * layout id to ViewDataBinding. The shorter overloads resolve the default DataBindingComponent and
 * hand it to the deprecated variants, which do the actual inflation or lookup. The twelve fields
 * are final once constructed, so pointing at a different view means creating a new binding.
 */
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
 * Binding for R.layout.kline_chart: a KLineView with its price-adjustment tabs, line and bar style
 * tabs, and the landscape row.
 */
public abstract class KLineChartBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvRight0;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final KLineView klineView;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvLineStyle0;

  @NonNull
  public final LinearLayout layoutLandscape;

  @NonNull
  public final TextView tvLineStyle1;

  @NonNull
  public final TextView tvLineStyle2;

  @NonNull
  public final TextView tvBarStyle3;

  @NonNull
  public final TextView tvBarStyle4;

  @NonNull
  public final TextView tvBarStyle5;

  @NonNull
  public final TextView tvBarStyle6;

  /**
   * Parameter order interleaves the tab TextViews with klineView and layoutLandscape. Callers
   * passing arguments by position must follow this exact sequence, because any TextView fits any
   * TextView slot.
   */
  protected KLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRight0, TextView tvRight1, KLineView klineView, TextView tvRight2,
      TextView tvLineStyle0, LinearLayout layoutLandscape, TextView tvLineStyle1, TextView tvLineStyle2, TextView tvBarStyle3,
      TextView tvBarStyle4, TextView tvBarStyle5, TextView tvBarStyle6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRight0 = tvRight0;
    this.tvRight1 = tvRight1;
    this.klineView = klineView;
    this.tvRight2 = tvRight2;
    this.tvLineStyle0 = tvLineStyle0;
    this.layoutLandscape = layoutLandscape;
    this.tvLineStyle1 = tvLineStyle1;
    this.tvLineStyle2 = tvLineStyle2;
    this.tvBarStyle3 = tvBarStyle3;
    this.tvBarStyle4 = tvBarStyle4;
    this.tvBarStyle5 = tvBarStyle5;
    this.tvBarStyle6 = tvBarStyle6;
  }

  @NonNull
  public static KLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component has been set.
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
    // root and attachToRoot are handed to inflateInternal unchanged, together with the fixed
    // kline_chart layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kline_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the root element's layout attributes are not applied until
    // the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kline_chart, null, false, component);
  }

  public static KLineChartBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from kline_chart instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KLineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to KLineChartBinding, so this relies on the
    // kline_chart layout id being tied to this type.
    return (KLineChartBinding)ViewDataBinding.bind(component, view, R.layout.kline_chart);
  }
}
