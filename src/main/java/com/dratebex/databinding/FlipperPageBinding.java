/*
 * Holds typed references to the views of layout R.layout.z2_2 and provides the static entry points
 * that create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads end in ViewDataBinding.bind, all with the same layout id. The result is
 * therefore an instance of whichever subclass the data-binding mapper registers for that layout.
 * Overloads without a component argument take one from DataBindingUtil.getDefaultComponent. Each
 * field is set once, in the constructor, from arguments supplied by that subclass.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.DynamicExpandableTextView;
import views.FakeBoldTextView;
import views.IPOProgressView;
import views.PingTextView;
import views.ViewsFlipper;

/**
 * Abstract binding for layout R.layout.z2_2; the concrete subclass fills in the binding logic, and
 * this class only holds view references. Every field is final and marked non-null, so each view
 * must be present in the layout.
 */
public abstract class FlipperPageBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView minAmountText;

  @NonNull
  public final TextView lotSizeUnit;

  @NonNull
  public final TextView bottomLabelB;

  @NonNull
  public final DinTextView lotSizeText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final DinTextView interestRatioText;

  @NonNull
  public final TextView barLabel;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView financeMultipleUnit;

  @NonNull
  public final DinTextView maxMarketValueText;

  @NonNull
  public final DinTextView priceText;

  @NonNull
  public final DinTextView minMarketValueText;

  @NonNull
  public final DynamicExpandableTextView companyProfileText;

  @NonNull
  public final ViewsFlipper flipper;

  @NonNull
  public final IPOProgressView ipoInfoView;

  @NonNull
  public final ImageView barIcon;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final ImageView warnIcon;

  @NonNull
  public final FrameLayout financeLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final DinTextView financeMultipleText;

  @NonNull
  public final TextView maxMarketValueUnit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PingTextView marketIcon;

  @NonNull
  public final TextView publishQuantityUnit;

  @NonNull
  public final TextView totalQuantityUnit;

  @NonNull
  public final DinTextView publishQuantityText;

  @NonNull
  public final DinTextView totalQuantityText;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView minMarketValueUnit;

  @NonNull
  public final TextView optionLabel;

  @NonNull
  public final DinTextView symbolText;

  @NonNull
  public final TextView warnLabel;

  @NonNull
  public final TextView sponsorText;

  /**
   * Assigns each view argument to the field of the same name. The subclass must pass views in
   * exactly this parameter order. Many neighbouring parameters share a type (TextView,
   * DinTextView), so a swapped pair still compiles but leaves two fields pointing at each other's
   * views.
   */
  protected FlipperPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sponsorText, FakeBoldTextView boldText, LinearLayout containerLayout,
      ViewsFlipper flipper, DinTextView maxMarketValueText, TextView maxMarketValueUnit,
      DynamicExpandableTextView companyProfileText, IPOProgressView ipoInfoView, ImageView barIcon,
      ImageView optionIcon, ImageView warnIcon, DinTextView priceText, PingTextView marketIcon,
      DinTextView minMarketValueText, TextView minMarketValueUnit, TextView stockNameText, LinearLayout footerLayout,
      DinTextView minAmountText, DinTextView financeMultipleText, FrameLayout financeLayout, TextView financeMultipleUnit,
      DinTextView interestRatioText, FrameLayout contentFrame, NestedScrollView scrollView,
      DinTextView symbolText, TextView nameText, TextView barLabel, TextView optionLabel,
      TextView warnLabel, LinearLayout rowLayout, DinTextView publishQuantityText, DinTextView totalQuantityText,
      TextView publishQuantityUnit, TextView totalQuantityUnit, LinearLayout bottomLayout, DinTextView lotSizeText,
      TextView lotSizeUnit, TextView bottomLabelB) {
    // _root becomes the view returned by getRoot(), and _bindingComponent and _localFieldCount go
    // to ViewDataBinding unchanged. Java requires this call before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list rather than the field declarations; the order has no
    // effect because each field is final and written exactly once.
    this.sponsorText = sponsorText;
    this.boldText = boldText;
    this.containerLayout = containerLayout;
    this.flipper = flipper;
    this.maxMarketValueText = maxMarketValueText;
    this.maxMarketValueUnit = maxMarketValueUnit;
    this.companyProfileText = companyProfileText;
    this.ipoInfoView = ipoInfoView;
    this.barIcon = barIcon;
    this.optionIcon = optionIcon;
    this.warnIcon = warnIcon;
    this.priceText = priceText;
    this.marketIcon = marketIcon;
    this.minMarketValueText = minMarketValueText;
    this.minMarketValueUnit = minMarketValueUnit;
    this.stockNameText = stockNameText;
    this.footerLayout = footerLayout;
    this.minAmountText = minAmountText;
    this.financeMultipleText = financeMultipleText;
    this.financeLayout = financeLayout;
    this.financeMultipleUnit = financeMultipleUnit;
    this.interestRatioText = interestRatioText;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.symbolText = symbolText;
    this.nameText = nameText;
    this.barLabel = barLabel;
    this.optionLabel = optionLabel;
    this.warnLabel = warnLabel;
    this.rowLayout = rowLayout;
    this.publishQuantityText = publishQuantityText;
    this.totalQuantityText = totalQuantityText;
    this.publishQuantityUnit = publishQuantityUnit;
    this.totalQuantityUnit = totalQuantityUnit;
    this.bottomLayout = bottomLayout;
    this.lotSizeText = lotSizeText;
    this.lotSizeUnit = lotSizeUnit;
    this.bottomLabelB = bottomLabelB;
  }

  /**
   * Binds an already inflated view to R.layout.z2_2. The cast fails if the view was not inflated
   * from that layout.
   */
  @Deprecated
  public static FlipperPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed to the binding so that any binding adapters it supplies are used;
    // the annotation allows null here.
    return (FlipperPageBinding)ViewDataBinding.bind(component, view, R.layout.z2_2);
  }

  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached, and the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this form when the root's layout_ attributes must be resolved against parent. With
    // attachToParent false, parent only supplies those layout parameters and the caller adds the
    // view later; with true, the view is added to parent at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The three-argument path inflates R.layout.z2_2 here; a null parent behaves like the
    // no-parent overload.
    return (FlipperPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.z2_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach are fixed here; the one-argument inflate reaches this overload.
    return (FlipperPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.z2_2, null, false, component);
  }

  public static FlipperPageBinding bind(@NonNull View view) {
    // Supplies the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
