/*
 * Holds typed references to the back button, container frame, OptionView and SmartRefreshLayout of
 * the option_list layout. The static inflate overloads chain down to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads chain to
 * ViewDataBinding.bind and cast. Overloads that omit the component argument take DataBindingUtil's
 * default.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.OptionView;

public abstract class OptionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final OptionView optionView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected OptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FrameLayout container, OptionView optionView,
      SmartRefreshLayout refreshLayout) {
    // The base class sizes its listener bookkeeping from _localFieldCount; the four views are only
    // stored, in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.optionView = optionView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent false return a detached tree that the caller must place in
    // a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.option_list, null, false, component);
  }

  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent true, the root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.option_list, parent, attachToParent, component);
  }

  public static OptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, so the cast needs a view inflated from
    // option_list.
    return (OptionListBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.option_list);
  }
}
