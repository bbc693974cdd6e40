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
  public final DinTextView priceText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final DinTextView changeText;

  @NonNull
  public final DinTextView highText;

  @NonNull
  public final DinTextView lowText;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final DinTextView volumeText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DinTextView turnoverText;

  @NonNull
  public final StockMajorIndex majorIndex;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DinTextView openText;

  @NonNull
  public final DinTextView closeText;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final DinTextView footerText;

  /**
   * Many parameters share the type DinTextView, so swapping two in the subclass call would still
   * compile but bind text to the wrong view; the order must match the fields.
   */
  protected StockDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView priceText, ImageView iconView, DinTextView changeText, DinTextView highText,
      DinTextView lowText, ImageButton actionButton, DinTextView volumeText,
      RelativeLayout headerLayout, FrameLayout contentFrame, DinTextView turnoverText,
      StockMajorIndex majorIndex, PingTextView pingText, TextView titleText, DinTextView openText,
      DinTextView closeText, SlidingTabLayout tabLayout, FrameLayout tabContainer,
      NoScrollViewPager viewPager, DinTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.iconView = iconView;
    this.changeText = changeText;
    this.highText = highText;
    this.lowText = lowText;
    this.actionButton = actionButton;
    this.volumeText = volumeText;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.turnoverText = turnoverText;
    this.majorIndex = majorIndex;
    this.pingText = pingText;
    this.titleText = titleText;
    this.openText = openText;
    this.closeText = closeText;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.footerText = footerText;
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
