/*
 * Gives typed access to the single WarrantsRv view of the warrants2 layout. Its inflate overloads
 * reach inflateInternal with the warrants2 id, using either the default binding component or one
 * passed in. Its bind overloads cast the library's binding for an existing view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.WarrantsRv;

public abstract class WarrantsBinding2 extends ViewDataBinding {
  @NonNull
  public final WarrantsRv warrantsRv;

  /**
   * Stores the one view unchanged after handing the count of observed fields to the parent.
   */
  protected WarrantsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      WarrantsRv warrantsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warrantsRv = warrantsRv;
  }

  @NonNull
  public static WarrantsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WarrantsBinding2>inflateInternal(inflater, R.layout.warrants2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WarrantsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<WarrantsBinding2>inflateInternal(inflater, R.layout.warrants2, null, false, component);
  }

  public static WarrantsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from warrants2.
    return (WarrantsBinding2)bind(component, view, R.layout.warrants2);
  }
}
