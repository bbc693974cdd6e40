/*
 * Wraps the option_refresh2 layout, exposing its OptionView and a SmartRefreshLayout from the
 * SmartRefreshLayout library. Callers either inflate the layout fresh or bind an existing view.
 * The short overloads supply the default binding component and forward to the overloads that take
 * one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.OptionView;

public abstract class OptionRefreshBinding2 extends ViewDataBinding {
  @NonNull
  public final OptionView optionView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Keeps both views exactly as the subclass passes them, after giving the observed field count to
   * the parent.
   */
  protected OptionRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      OptionView optionView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionView = optionView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static OptionRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent to attach to. With a null parent the root
    // stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OptionRefreshBinding2>inflateInternal(inflater, R.layout.option_refresh2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static OptionRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<OptionRefreshBinding2>inflateInternal(inflater, R.layout.option_refresh2, null, false, component);
  }

  public static OptionRefreshBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionRefreshBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from option_refresh2.
    return (OptionRefreshBinding2)bind(component, view, R.layout.option_refresh2);
  }
}
