package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Binding for the unit_recycler layout. includedBinding is the nested binding of an included
 * layout, and it sits beside the RecyclerView.
 */
public abstract class UnitRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final MessageItemBinding2 includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the generated subclass with the child binding already created.
   */
  protected UnitRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageItemBinding2 includedBinding, RecyclerView recyclerView) {
    // The base class is set up before the included binding and the list are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UnitRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.unit_recycler.
    return ViewDataBinding.<UnitRecyclerBinding>inflateInternal(inflater, R.layout.unit_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnitRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnitRecyclerBinding>inflateInternal(inflater, R.layout.unit_recycler, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given component.
   *
   * @param view the root view of the hierarchy.
   * @param component the binding component, or null.
   * @return A binding for the view hierarchy rooted at the view.
   */
  @Deprecated
  public static UnitRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a unit_recycler hierarchy, or the cast fails.
    return (UnitRecyclerBinding)bind(component, view, R.layout.unit_recycler);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default component.
   *
   * @param view the root view of the hierarchy.
   * @return A binding for the view hierarchy rooted at the view.
   */
  public static UnitRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
