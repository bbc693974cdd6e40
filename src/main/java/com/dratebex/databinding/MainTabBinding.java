/*
 * Holds typed references to the bar, SlidingTabLayout and ViewPager of the main_tab layout. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout id. bind goes
 * through ViewDataBinding.bind and casts the result. Overloads without a component argument fill
 * in DataBindingUtil's default component.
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

public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // The views arrive already looked up from the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree, so the caller must attach
    // the root view.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.main_tab, null, false, component);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.main_tab, parent, attachToParent, component);
  }

  public static MainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from main_tab, because the layout id selects the
    // binding class that is built.
    return (MainTabBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.main_tab);
  }
}
