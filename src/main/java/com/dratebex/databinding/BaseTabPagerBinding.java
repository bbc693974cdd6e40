/*
 * Holds the views of base_tab_pager: a BaseBar tipView, a SlidingTabLayout and a ViewPager, each
 * stored once in a final field. Static inflate overloads build R.layout.base_tab_pager, and bind
 * wraps an existing root, both through ViewDataBinding with a cast to this type. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
import com.dratebex.R;

import views.BaseBar;

public abstract class BaseTabPagerBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar tipView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments come in the same order as the fields, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected BaseTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar tipView, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BaseTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the root comes back detached and the caller must add it to a
    // container.
    return (BaseTabPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_tab_pager, null, false, component);
  }

  @NonNull
  public static BaseTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BaseTabPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_tab_pager, parent, attachToParent, component);
  }

  public static BaseTabPagerBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing base_tab_pager root rather than inflating a new one.
    return (BaseTabPagerBinding)ViewDataBinding.bind(component, view, R.layout.base_tab_pager);
  }
}
