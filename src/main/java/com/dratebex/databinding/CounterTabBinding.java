package com.dratebex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.counter_tab_layout, the logged-in trading tab: trade account, one tab per
 * currency with its pager, and the two highlight strips.
 */
public abstract class CounterTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTradeAccount;

  @NonNull
  public final SlidingTabLayout2 tabs;

  @NonNull
  public final View viewMetaMask;

  @NonNull
  public final View viewExternal;

  @NonNull
  public final ViewPager2 pager;

  protected CounterTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTradeAccount, SlidingTabLayout2 tabs, View viewMetaMask, View viewExternal, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTradeAccount = tvTradeAccount;
    this.tabs = tabs;
    this.viewMetaMask = viewMetaMask;
    this.viewExternal = viewExternal;
    this.pager = pager;
  }
}
