/*
 * Binds R.layout.simple_layout, whose only typed member is innerBinding, a BaseHeadBinding handed
 * in through the constructor. The static inflate and bind overloads create or look up the instance
 * through ViewDataBinding with that layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SimpleLayoutBinding extends ViewDataBinding {

  @NonNull
  public final BaseHeadBinding innerBinding;

  protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding innerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBinding = innerBinding;
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed through unchanged. A null root leaves the inflated
    // tree without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.simple_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.simple_layout, null, false, component);
  }

  public static SimpleLayoutBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the deprecated bind. There is no @NonNull on
    // the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleLayoutBinding)ViewDataBinding.bind(component, view, R.layout.simple_layout);
  }
}
