/*
 * Exposes the three views of the device list layout, R.layout.mine_device: a status bar view, a
 * RecyclerView and the SmartRefreshLayout around it. Binding objects come from inflating the
 * layout through the inherited inflateInternal or from an existing tree through the inherited
 * three-argument bind. Overloads missing the component argument read DataBindingUtil's default
 * component and pass it on to the deprecated variants.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class MineDeviceBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final BaseBar statusLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * All three views have different types, so a misordered call fails to compile instead of
   * miswiring fields.
   */
  protected MineDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar statusLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static MineDeviceBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes root was inflated from mine_device; the inherited bind takes the component
    // before the view.
    return (MineDeviceBinding)bind(component, root, R.layout.mine_device);
  }

  @androidx.annotation.NonNull
  public static MineDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MineDeviceBinding)inflateInternal(inflater, R.layout.mine_device, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A detached result: the caller places getRoot() into the view hierarchy.
    return (MineDeviceBinding)inflateInternal(inflater, R.layout.mine_device, null, false, component);
  }

  public static MineDeviceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
