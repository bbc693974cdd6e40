/*
 * Holds typed references to the bar, SlidingTabLayout and ViewPager of the tab_pager layout, the
 * same field set as MainTabBinding but for a different layout. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with tab_pager. bind ends in ViewDataBinding.bind and casts the
 * result. Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import views.BaseBar;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // The three views were found by the subclass; they are only stored here, and the local field
    // count goes to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and no attach leave the caller to add the root to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.tab_pager, null, false, component);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.tab_pager, parent, attachToParent, component);
  }

  public static TabPagerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from tab_pager; the layout id decides which binding is built
    // and cast here.
    return (TabPagerBinding2)ViewDataBinding.bind(component, view, com.dratebex.R.layout.tab_pager);
  }
}
