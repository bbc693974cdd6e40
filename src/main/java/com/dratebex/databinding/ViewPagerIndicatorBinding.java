/*
 * Holds the two views of R.layout.view_pager_indicator, a SkinIndicatorView and a ViewPager2, as
 * typed final fields. The binding is produced by the inherited inflateInternal when inflating or
 * by the inherited three-argument bind when wrapping an existing tree. Component-free overloads
 * take DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.dratebex.R;

import views.skinView.SkinIndicatorView;

public abstract class ViewPagerIndicatorBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final SkinIndicatorView indicatorView;

  @androidx.annotation.NonNull
  public final ViewPager2 viewPager;

  /**
   * The two views differ in type, so the compiler rejects a swapped order.
   */
  protected ViewPagerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinIndicatorView indicatorView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static ViewPagerIndicatorBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // The inherited bind takes the component first; the cast fails unless root belongs to this
    // layout.
    return (ViewPagerIndicatorBinding)bind(component, root, R.layout.view_pager_indicator);
  }

  @androidx.annotation.NonNull
  public static ViewPagerIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewPagerIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPagerIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ViewPagerIndicatorBinding)inflateInternal(inflater, R.layout.view_pager_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPagerIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ViewPagerIndicatorBinding)inflateInternal(inflater, R.layout.view_pager_indicator, null, false, component);
  }

  public static ViewPagerIndicatorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
