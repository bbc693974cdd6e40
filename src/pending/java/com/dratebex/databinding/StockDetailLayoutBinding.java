package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.DinTextView;
import views.NoScrollViewPager;
import views.PingTextView;
import views.StockMajorIndex;

/**
 * Data-binding holder for R.layout.stock_detail_layout: price figures, header, tab strip and a
 * pager.
 */
public abstract class StockDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView latestPrice;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final DinTextView chgGain;

  @NonNull
  public final DinTextView high;

  @NonNull
  public final DinTextView low;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final DinTextView volume;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DinTextView amount;

  @NonNull
  public final StockMajorIndex majorIndex;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DinTextView open;

  @NonNull
  public final DinTextView close;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final DinTextView footerText;

  @NonNull
  public final TextView symbol;

  /**
   * Many parameters share the type DinTextView, so swapping two in the subclass call would still
   * compile but bind text to the wrong view; the order must match the fields.
   */
  protected StockDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView latestPrice, ImageView iconView, DinTextView chgGain, DinTextView high,
      DinTextView low, ImageButton actionButton, DinTextView volume,
      RelativeLayout headerLayout, FrameLayout contentFrame, DinTextView amount,
      StockMajorIndex majorIndex, PingTextView pingText, TextView titleText, DinTextView open,
      DinTextView close, SlidingTabLayout tabLayout, FrameLayout tabContainer,
      NoScrollViewPager viewPager, DinTextView footerText, TextView symbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latestPrice = latestPrice;
    this.iconView = iconView;
    this.chgGain = chgGain;
    this.high = high;
    this.low = low;
    this.actionButton = actionButton;
    this.volume = volume;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.amount = amount;
    this.majorIndex = majorIndex;
    this.pingText = pingText;
    this.titleText = titleText;
    this.open = open;
    this.close = close;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.footerText = footerText;
    this.symbol = symbol;
  }

  @Deprecated
  public static StockDetailLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast throws ClassCastException if root belongs to a different layout than
    // stock_detail_layout.
    return (StockDetailLayoutBinding)ViewDataBinding.bind(component, root, R.layout.stock_detail_layout);
  }

  @NonNull
  public static StockDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, leaving the root unattached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockDetailLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach flag through; with attachToParent true the root joins
    // parent at once.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockDetailLayoutBinding inflateWithAttachAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // All inflation for this layout ends here, with the layout id fixed to stock_detail_layout.
    return (StockDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_detail_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static StockDetailLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean no parent layout params are applied to the root.
    return (StockDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_detail_layout, null, false, component);
  }

  public static StockDetailLayoutBinding bind(@NonNull View root) {
    // Binds an existing root view through the default component.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
