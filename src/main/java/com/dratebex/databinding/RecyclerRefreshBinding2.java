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
 * Binding for the recycler_refresh_2 layout. It holds a container, a RecyclerView, a
 * SmartRefreshLayout and a TextView, each fixed at construction.
 */
public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Called only by the generated subclass. The order of the view arguments must match the order of
   * the parameters.
   */
  protected RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView textView) {
    // The base state is initialised before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed here, and the view is not attached because attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.recycler_refresh_2.
    return ViewDataBinding.<RecyclerRefreshBinding2>inflateInternal(inflater, R.layout.recycler_refresh_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerRefreshBinding2>inflateInternal(inflater, R.layout.recycler_refresh_2, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given component.
   *
   * @param view the root view of the hierarchy.
   * @param component the binding component, or null.
   * @return A binding for the view hierarchy rooted at the view.
   */
  @Deprecated
  public static RecyclerRefreshBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a recycler_refresh_2 hierarchy for this cast to succeed.
    return (RecyclerRefreshBinding2)bind(component, view, R.layout.recycler_refresh_2);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default component.
   *
   * @param view the root view of the hierarchy.
   * @return A binding for the view hierarchy rooted at the view.
   */
  public static RecyclerRefreshBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
