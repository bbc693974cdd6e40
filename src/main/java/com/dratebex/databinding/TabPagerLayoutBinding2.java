/*
 * Typed handle on tab_pager2_layout: an icon, a SlidingTabLayout2 tab strip, a FrameLayout
 * container, a caption, a bottom LinearLayout and a ViewPager2. Static inflate overloads create
 * the layout, and bind overloads wrap a view already built from it. All of them reach
 * ViewDataBinding.inflateInternal or bind and cast to this class. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(), and nothing in the class links the tab strip
 * to the pager.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

public abstract class TabPagerLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Matches LegacyTabPagerLayoutBinding.tabs in position, with SlidingTabLayout2 in place of
   * SlidingTabLayout.
   */
  @NonNull
  public final SlidingTabLayout2 tabs;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Every parameter has a distinct type, so a misordered argument is a compile error rather than a
   * swapped field.
   */
  protected TabPagerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SlidingTabLayout2 tabs, FrameLayout container, TextView caption,
      LinearLayout bottomBar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabs = tabs;
    this.container = container;
    this.caption = caption;
    this.bottomBar = bottomBar;
    this.pager = pager;
  }

  @Deprecated
  public static TabPagerLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds against tab_pager2_layout; the cast fails with ClassCastException if that lookup
    // yields another binding type.
    return (TabPagerLayoutBinding2)bind(component, view, R.layout.tab_pager2_layout);
  }

  @NonNull
  public static TabPagerLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabPagerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabPagerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabPagerLayoutBinding2)inflateInternal(inflater, R.layout.tab_pager2_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabPagerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabPagerLayoutBinding2)inflateInternal(inflater, R.layout.tab_pager2_layout, null, false, component);
  }

  public static TabPagerLayoutBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
