/*
 * Typed handle on legacy_tab_pager_layout: an icon, a SlidingTabLayout tab strip, a FrameLayout
 * container, a caption, a bottom LinearLayout and a ViewPager. Static methods either inflate that
 * layout or bind a view already built from it, and each finishes in a ViewDataBinding helper and a
 * cast to this type. No-component overloads forward with DataBindingUtil.getDefaultComponent().
 * Nothing in the class connects the tab strip to the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

public abstract class LegacyTabPagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Pairs with the ViewPager field pager; TabPagerLayoutBinding2 holds the same set of views using
   * SlidingTabLayout2 and ViewPager2 instead.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ViewPager pager;

  /**
   * Every view parameter has a different type, so a swapped argument fails to compile instead of
   * landing in the wrong field.
   */
  protected LegacyTabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SlidingTabLayout tabs, FrameLayout container, TextView caption,
      LinearLayout bottomBar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabs = tabs;
    this.container = container;
    this.caption = caption;
    this.bottomBar = bottomBar;
    this.pager = pager;
  }

  @Deprecated
  public static LegacyTabPagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LegacyTabPagerLayoutBinding)bind(component, view, R.layout.legacy_tab_pager_layout);
  }

  @NonNull
  public static LegacyTabPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LegacyTabPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LegacyTabPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LegacyTabPagerLayoutBinding)inflateInternal(inflater, R.layout.legacy_tab_pager_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LegacyTabPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LegacyTabPagerLayoutBinding)inflateInternal(inflater, R.layout.legacy_tab_pager_layout, null, false, component);
  }

  public static LegacyTabPagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
