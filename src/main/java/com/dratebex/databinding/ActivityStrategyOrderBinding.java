/*
 * Declares the typed view handles of the strategy order screen's layout and the ways to obtain
 * them: inflating R.layout.activity_strategy_order, or binding a root that is already inflated.
 * Every inflate and bind overload routes to the data binding library with that layout id. Each
 * uses DataBindingUtil's default component unless the caller passes one. The view fields are
 * filled once, by the constructor, from the array that the concrete subclass maps out of the view
 * tree.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import views.skinView.SkinSmartLoadingView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_strategy_order, the strategy order screen: the order list, its
 * options, the amount and the order button.
 */
public abstract class ActivityStrategyOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull, so once the constructor sets it, it points at the same
   * view for the life of the binding.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final View keyboardSpace;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the ClassicsHeader and ClassicsFooter that MyApplication registers as defaults for every
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView strategyOrderDeposit;

  @NonNull
  public final TextView strategyOrderExpireLinear;

  @NonNull
  public final TextView strategyOrderPriceType;

  @NonNull
  public final LinearLayout strategyOrderSlotLinear;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final SkinSmartLoadingView loadingView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected ActivityStrategyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      ImageView imgSelectAll,
      View keyboardSpace,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView strategyOrderDeposit,
      TextView strategyOrderExpireLinear,
      TextView strategyOrderPriceType,
      LinearLayout strategyOrderSlotLinear,
      TextView tvCurrency,
      TextView tvOrderAmount,
      SkinSmartLoadingView loadingView,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imgSelectAll = imgSelectAll;
    this.keyboardSpace = keyboardSpace;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.strategyOrderDeposit = strategyOrderDeposit;
    this.strategyOrderExpireLinear = strategyOrderExpireLinear;
    this.strategyOrderPriceType = strategyOrderPriceType;
    this.strategyOrderSlotLinear = strategyOrderSlotLinear;
    this.tvCurrency = tvCurrency;
    this.tvOrderAmount = tvOrderAmount;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ActivityStrategyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStrategyOrderBinding>inflateInternal(inflater, R.layout.activity_strategy_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStrategyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStrategyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityStrategyOrderBinding>inflateInternal(inflater, R.layout.activity_strategy_order, null, false, component);
  }

  public static ActivityStrategyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStrategyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_strategy_order; the cast relies on the
    // library returning this layout's binding.
    return (ActivityStrategyOrderBinding)bind(component, view, R.layout.activity_strategy_order);
  }
}
