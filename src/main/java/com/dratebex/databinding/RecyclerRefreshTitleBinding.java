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

/**
 * Binding for the recycler_refresh_title layout, with four final view references.
 */
public abstract class RecyclerRefreshTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only by the generated subclass, with arguments in the exact order of the parameters.
   */
  protected RecyclerRefreshTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearContainer, TextView textView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The base state has to exist before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RecyclerRefreshTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerRefreshTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. It only supplies layout params because attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRefreshTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through here with R.layout.recycler_refresh_title.
    return ViewDataBinding.<RecyclerRefreshTitleBinding>inflateInternal(inflater, R.layout.recycler_refresh_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerRefreshTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerRefreshTitleBinding>inflateInternal(inflater, R.layout.recycler_refresh_title, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given component.
   *
   * @param view the root view of the hierarchy.
   * @param component the binding component, or null.
   * @return A binding for the view hierarchy rooted at the view.
   */
  @Deprecated
  public static RecyclerRefreshTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for roots inflated from recycler_refresh_title.
    return (RecyclerRefreshTitleBinding)bind(component, view, R.layout.recycler_refresh_title);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default component.
   *
   * @param view the root view of the hierarchy.
   * @return A binding for the view hierarchy rooted at the view.
   */
  public static RecyclerRefreshTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
