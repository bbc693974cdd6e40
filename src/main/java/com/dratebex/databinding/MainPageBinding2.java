/*
 * Exposes the views of main_page_layout as public final fields: layouts, FrameLayout containers,
 * text and numeric displays, two DinEditText inputs, a RecyclerView, a NestedScrollView and a
 * SmartRefreshLayout. A subclass supplies every view through the constructor, and callers then
 * read them through the fields. The static inflate and bind overloads all reach inflateInternal or
 * the base-class bind with R.layout.main_page_layout. Those without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import views.DinEditText;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public abstract class MainPageBinding2 extends ViewDataBinding {
  /**
   * Seven fields share the RelativeLayout type: headerLayout, bodyLayout, topLayout, footerLayout,
   * emptyLayout, panelLayout and statusLayout. Because of that, the compiler cannot tell them
   * apart when they are wired or read.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Seven fields share the FrameLayout type: headerContainer, bodyContainer, footerContainer,
   * emptyContainer, panelContainer, actionContainer and overlayContainer.
   */
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Ten fields are plain TextView. References are fixed at construction, so changing what a view
   * shows means calling its setters, never reassigning the field.
   */
  @NonNull
  public final TextView titleText;

  /**
   * BaseBar is also the type of the bar field in RadioTabBinding, RefreshListBinding25 and
   * TabPagerBinding13, so code written against BaseBar accepts the bar from any of these bindings.
   */
  @NonNull
  public final BaseBar bar;

  /**
   * recyclerView and refreshLayout are separate fields, and this class does not link them. Any
   * adapter or refresh listener is set up by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Nine fields are DinTextView: valueText, primaryValue, secondaryValue, tertiaryValue,
   * pqphprice, pqphchg, pqphgain, maxNumText and priceText.
   */
  @NonNull
  public final DinTextView valueText;

  /**
   * editNum and editPrice are both DinEditText. Swapping them compiles without error and reads
   * from the wrong field.
   */
  @NonNull
  public final DinEditText editNum;

  @NonNull
  public final DinEditText editPrice;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final ImageView panelIcon;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FakeBoldTextView sellLabelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final DinTextView primaryValue;

  @NonNull
  public final DinTextView secondaryValue;

  @NonNull
  public final DinTextView tertiaryValue;

  /** Bidding (pre-open auction) row of the real-account order screen: price, change and gain. */
  @NonNull
  public final LinearLayout pqphLayout;

  @NonNull
  public final DinTextView pqphprice;

  @NonNull
  public final DinTextView pqphchg;

  @NonNull
  public final DinTextView pqphgain;

  /** Maximum quantity that can be bought or sold. */
  @NonNull
  public final DinTextView maxNumText;

  /** Buying power of the trade account. */
  @NonNull
  public final DinTextView priceText;

  /**
   * The constructor takes 46 views in a fixed order. A subclass that passes them out of order and
   * sends two views of the same type to each other's slot compiles but swaps the fields.
   */
  protected MainPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, FrameLayout headerContainer, RelativeLayout bodyLayout,
      FrameLayout bodyContainer, ImageView iconImage, RelativeLayout topLayout, TextView titleText,
      BaseBar bar, RecyclerView recyclerView, RelativeLayout footerLayout,
      FrameLayout footerContainer, RelativeLayout emptyLayout, FrameLayout emptyContainer,
      DinTextView valueText, DinEditText editNum, DinEditText editPrice, TextView hintText,
      RelativeLayout panelLayout, FrameLayout panelContainer, ImageView panelIcon,
      RelativeLayout statusLayout, PingTextView pingText, TextView subtitleText,
      Button confirmButton, TextView labelText, FakeBoldTextView sellLabelText, TextView noteText,
      TextView summaryText, LinearLayout actionLayout, FrameLayout actionContainer,
      NestedScrollView scrollView, TextView captionText, SmartRefreshLayout refreshLayout,
      TextView dateText, TextView timeText, FrameLayout overlayContainer, TextView extraText,
      DinTextView primaryValue, DinTextView secondaryValue, DinTextView tertiaryValue,
      LinearLayout pqphLayout, DinTextView pqphprice, DinTextView pqphchg, DinTextView pqphgain,
      DinTextView maxNumText, DinTextView priceText) {
    // _localFieldCount goes straight to the base class, which sizes its observer slots from it.
    // The assignments below copy each parameter into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerContainer = headerContainer;
    this.bodyLayout = bodyLayout;
    this.bodyContainer = bodyContainer;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.bar = bar;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.footerContainer = footerContainer;
    this.emptyLayout = emptyLayout;
    this.emptyContainer = emptyContainer;
    this.valueText = valueText;
    this.editNum = editNum;
    this.editPrice = editPrice;
    this.hintText = hintText;
    this.panelLayout = panelLayout;
    this.panelContainer = panelContainer;
    this.panelIcon = panelIcon;
    this.statusLayout = statusLayout;
    this.pingText = pingText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.labelText = labelText;
    this.sellLabelText = sellLabelText;
    this.noteText = noteText;
    this.summaryText = summaryText;
    this.actionLayout = actionLayout;
    this.actionContainer = actionContainer;
    this.scrollView = scrollView;
    this.captionText = captionText;
    this.refreshLayout = refreshLayout;
    this.dateText = dateText;
    this.timeText = timeText;
    this.overlayContainer = overlayContainer;
    this.extraText = extraText;
    this.primaryValue = primaryValue;
    this.secondaryValue = secondaryValue;
    this.tertiaryValue = tertiaryValue;
    this.pqphLayout = pqphLayout;
    this.pqphprice = pqphprice;
    this.pqphchg = pqphchg;
    this.pqphgain = pqphgain;
    this.maxNumText = maxNumText;
    this.priceText = priceText;
  }

  @Deprecated
  public static MainPageBinding2 bind(@NonNull View view, @Nullable Object component) {
    // bind(View) ends here with the default component. The cast fixes the generic result to this
    // type, and the layout id tells the library which binding to build for the view.
    return (MainPageBinding2)bind(component, view, R.layout.main_page_layout);
  }

  @NonNull
  public static MainPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, which is null
    // if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. With
    // attachToRoot false, a non-null root only lends its layout parameters.
    return (MainPageBinding2)inflateInternal(inflater, R.layout.main_page_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent. The returned root view is detached and
    // carries no parent layout parameters until the caller adds it somewhere.
    return (MainPageBinding2)inflateInternal(inflater, R.layout.main_page_layout, null, false, component);
  }

  public static MainPageBinding2 bind(@NonNull View view) {
    // Meant for a view already inflated from main_page_layout; it reuses that view instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
