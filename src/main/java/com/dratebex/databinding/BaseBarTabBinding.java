/*
 * Exposes a base bar, a SlidingTabLayout and a ViewPager from the base_bar_tab layout. It is
 * created either by inflating that layout or by binding a view that already holds it. The
 * factories without a component fetch the default component and hand off to the component-taking
 * ones, which call ViewDataBinding.inflateInternal or bind with R.layout.base_bar_tab. Nothing
 * here connects the tab layout to the pager.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBarTabBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected BaseBarTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // Arguments are stored as given, so passing null here would break the @NonNull promise these
    // fields make to callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static BaseBarTabBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (BaseBarTabBinding)bind(component, view, R.layout.base_bar_tab);
  }

  @NonNull
  public static BaseBarTabBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // The result is detached, because inflateWithComponent passes a null parent and attachToRoot
    // false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBarTabBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the inflated layout to root; passing false only borrows root's layout
    // parameters.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBarTabBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseBarTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_bar_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBarTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseBarTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_bar_tab, null, false, component);
  }

  /**
   * Wraps an already inflated base_bar_tab root, using the default component.
   */
  public static BaseBarTabBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
