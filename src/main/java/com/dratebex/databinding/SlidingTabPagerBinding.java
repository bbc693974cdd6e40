/*
 * Binds R.layout.sliding_tab_pager and holds a BaseHeadBinding, a SlidingTabLayout and a ViewPager
 * in final fields. Inflate and bind overloads pass that layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. Nothing in this class
 * connects slidingTabs to pager.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SlidingTabPagerBinding extends ViewDataBinding {

  @NonNull
  public final BaseHeadBinding innerBinding;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final ViewPager pager;

  /**
   * Assigns the three fields in parameter order once ViewDataBinding has stored the component,
   * root and local field count.
   */
  protected SlidingTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding innerBinding, SlidingTabLayout slidingTabs, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBinding = innerBinding;
    this.slidingTabs = slidingTabs;
    this.pager = pager;
  }

  @NonNull
  public static SlidingTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlidingTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged. Attaching happens only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sliding_tab_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SlidingTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root's layout attributes apply only after the
    // caller adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sliding_tab_pager, null, false, component);
  }

  public static SlidingTabPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidingTabPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which assumes the binding was
    // created for R.layout.sliding_tab_pager.
    return (SlidingTabPagerBinding)ViewDataBinding.bind(component, view, R.layout.sliding_tab_pager);
  }
}
