/*
 * Provides typed fields for R.layout.refresh_list: a SmartRefreshLayout, a RecyclerView, three
 * ImageView icons, three LinearLayout containers and a MessageItemBinding2. Inflate and bind
 * overloads route through ViewDataBinding with that layout id. Those without an explicit component
 * use DataBindingUtil.getDefaultComponent() and then forward to the deprecated forms.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding11 extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Unlike its neighbours, this field is typed as MessageItemBinding2 rather than as a View
   * subclass, and the constructor sets it once like the rest.
   */
  @NonNull
  public final MessageItemBinding2 toolbarBinding;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  protected RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout headerLayout, MessageItemBinding2 toolbarBinding,
      RecyclerView contentList, SmartRefreshLayout refreshLayout, ImageView addIcon,
      LinearLayout footerLayout, ImageView settingsIcon, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.toolbarBinding = toolbarBinding;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.addIcon = addIcon;
    this.footerLayout = footerLayout;
    this.settingsIcon = settingsIcon;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers inflating into a parent need not look it up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to work out layout params for the inflated root,
    // and the tree is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the returned tree unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, null, false, component);
  }

  public static RefreshListBinding11 bind(@NonNull View view) {
    // Looks up the binding of a view already inflated from refresh_list, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding11 bind(@NonNull View view, @Nullable Object component) {
    // The cast to RefreshListBinding11 holds only if ViewDataBinding.bind returns the binding for
    // the refresh_list layout id.
    return (RefreshListBinding11)ViewDataBinding.bind(component, view, R.layout.refresh_list);
  }
}
