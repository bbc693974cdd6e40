/*
 * Holds typed references to the views of R.layout.app_bar_tab_layout, so callers reach an app bar,
 * a tab strip, a refresh container, two lists and several text views without looking them up by
 * id. Instances come from inflating that layout or from binding a root that was already inflated.
 * Both paths go through ViewDataBinding, which returns a concrete subclass that passes each view
 * to the protected constructor. The non-deprecated entry points only add DataBindingUtil's default
 * component and delegate to the deprecated variants. Every creation path therefore ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class AppBarTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final View divider;

  /**
   * Stores each view in a final field, so the references stay fixed for the binding's life.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. Several
   * parameters share the type TextView, so the subclass must pass them in declaration order.
   */
  protected AppBarTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckBox checkBox, FrameLayout headerFrame, FrameLayout contentFrame,
      LinearLayout bodyLayout, TextView titleText, RecyclerView topList, RecyclerView bottomList,
      SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout, TextView summaryText,
      FakeBoldTextView boldText, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.topList = topList;
    this.bottomList = bottomList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.summaryText = summaryText;
    this.boldText = boldText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.divider = divider;
  }

  @Deprecated
  public static AppBarTabLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Reads views from an existing hierarchy instead of inflating one, so root must be the top
    // view of an inflated app_bar_tab_layout. The cast holds because this type is abstract and the
    // layout id selects its concrete subclass.
    return (AppBarTabLayoutBinding)ViewDataBinding.bind(component, root, R.layout.app_bar_tab_layout);
  }

  @NonNull
  public static AppBarTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path, so the returned root is not attached to anything.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarTabLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the default component is added here; parent and attachToParent pass through unchanged.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarTabLayoutBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent. With false, a non-null parent only
    // supplies layout params for the root, as in LayoutInflater.
    return (AppBarTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_tab_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AppBarTabLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_* attributes produce no layout params. The container
    // it is later added to supplies defaults instead.
    return (AppBarTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_tab_layout, null, false, component);
  }

  public static AppBarTabLayoutBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
