/*
 * Gives typed access to the single RecyclerView of one layout resource through static factories
 * that inflate the layout or bind to an already inflated view. Each factory ends in
 * ViewDataBinding, which constructs the concrete subclass from the layout resource, and the result
 * is cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so it keeps the reference found at construction even if the view is
    // later moved or removed.
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static RecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The resource named here must be bound by a subclass of this type, or the cast throws
    // ClassCastException.
    return (RecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_b5, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent.
    return (RecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_b5, null, false, component);
  }

  public static RecyclerViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view tree instead of inflating, so the view must be the root of the same
    // layout resource.
    return (RecyclerViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_b5);
  }
}
