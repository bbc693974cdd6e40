/*
 * Binds the tab_pager layout, which pairs a sliding tab strip from the flyco library with a
 * ViewPager2, and exposes both as final fields. The inflate overloads create the pair from
 * R.layout.tab_pager, and the bind overloads wrap a tree that already exists. The forms without a
 * component supply DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

public abstract class TabPagerBinding15 extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  /**
   * No adapter is set here, so the ViewPager2 needs one from the caller. Linking it to tabLayout
   * is also left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected TabPagerBinding15(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabPagerBinding15>inflateInternal(inflater, R.layout.tab_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerBinding15 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attachment.
    return ViewDataBinding.<TabPagerBinding15>inflateInternal(inflater, R.layout.tab_pager, null, false, component);
  }

  public static TabPagerBinding15 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPagerBinding15 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tab_pager inflation.
    return (TabPagerBinding15)bind(component, view, R.layout.tab_pager);
  }
}
