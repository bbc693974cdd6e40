/*
 * Holds the title bar, content container, list, refresh wrapper and empty-state text of the
 * refresh_list_13 layout, with static factories to inflate or bind it. Showing the list versus the
 * empty text, and handling refresh, are left to the code that uses these fields. The
 * default-component overloads forward to the component overloads, which call inflateInternal or
 * bind with R.layout.refresh_list_13 and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

/**
 * Abstract; a subclass passes in all five views, and the final fields can't be changed afterwards.
 */
public abstract class RefreshListBinding13 extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library; no header, footer or refresh
   * listener is configured in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nothing here toggles emptyText against recyclerView, so the caller decides which one is
   * visible.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * All five view parameters have distinct types, so a misordered call fails to compile.
   */
  protected RefreshListBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, LinearLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Deprecated
  public static RefreshListBinding13 bindLayoutWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Casts the binding that bind returns for R.layout.refresh_list_13; any other binding class
    // makes the cast throw ClassCastException.
    return (RefreshListBinding13)bind(component, root, R.layout.refresh_list_13);
  }

  @NonNull
  public static RefreshListBinding13 inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshListBinding13 inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding13 inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RefreshListBinding13)inflateInternal(inflater, R.layout.refresh_list_13, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding13 inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's declared layout parameters aren't applied until a
    // caller adds the view to a parent.
    return (RefreshListBinding13)inflateInternal(inflater, R.layout.refresh_list_13, null, false, component);
  }

  public static RefreshListBinding13 bindLayout(@NonNull View root) {
    return bindLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
