/*
 * Binding for plain_layout that exposes no view fields, only what ViewDataBinding itself provides,
 * such as the root view. Its inflate and bind overloads go to ViewDataBinding.inflateInternal or
 * bind with R.layout.plain_layout and cast the outcome to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class PlainLayoutBinding extends ViewDataBinding {
  /**
   * No views are passed, so the constructor only forwards its arguments to ViewDataBinding.
   */
  protected PlainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static PlainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlainLayoutBinding)bind(component, view, R.layout.plain_layout);
  }

  @NonNull
  public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as taking its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlainLayoutBinding)inflateInternal(inflater, R.layout.plain_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlainLayoutBinding)inflateInternal(inflater, R.layout.plain_layout, null, false, component);
  }

  public static PlainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
