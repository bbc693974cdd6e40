/*
 * Binds R.layout.tab_pager_layout, exposing a toolbar, a SlidingTabLayout2 tab strip, a
 * FrameLayout and a ViewPager2. Instances are made by inflating the layout or by binding an
 * inflated root. Every factory ends in ViewDataBinding.bind or inflateInternal, with
 * DataBindingUtil's default component unless one is given.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

import views.BaseBar;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four views have distinct types, so a misordered argument here fails to compile. They are
   * stored once in final fields.
   */
  protected TabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, SlidingTabLayout2 tabLayout, FrameLayout container, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static TabPagerLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // root must already be an inflated tab_pager_layout; nothing is inflated here.
    return (TabPagerLayoutBinding)ViewDataBinding.bind(component, root, R.layout.tab_pager_layout);
  }

  @NonNull
  public static TabPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller places the root.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding only the default component.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerLayoutBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. false only uses parent, if non-null, for layout
    // params.
    return (TabPagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabPagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager_layout, null, false, component);
  }

  public static TabPagerLayoutBinding bind(@NonNull View root) {
    // For a view tree that exists already, such as one set by an activity or returned by an
    // inflater.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
