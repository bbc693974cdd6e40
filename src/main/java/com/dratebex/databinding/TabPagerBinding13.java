/*
 * Holds three views of tab_pager_layout, a BaseBar, a SlidingTabLayout and a ViewPager, in final
 * fields. Instances come from inflating that layout or from binding to a view already inflated
 * from it. Every factory reaches inflateInternal or the base-class bind with
 * R.layout.tab_pager_layout, supplying DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

public abstract class TabPagerBinding13 extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  /**
   * tabLayout and viewPager are only stored here, and nothing in this class connects them. Linking
   * the tabs to the pager and giving the pager an adapter happen outside this class.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected TabPagerBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static TabPagerBinding13 bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the library's generic result to this type. The layout id decides which
    // binding the library builds for the view.
    return (TabPagerBinding13)bind(component, view, R.layout.tab_pager_layout);
  }

  @NonNull
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabPagerBinding13)inflateInternal(inflater, R.layout.tab_pager_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabPagerBinding13 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabPagerBinding13)inflateInternal(inflater, R.layout.tab_pager_layout, null, false, component);
  }

  public static TabPagerBinding13 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
