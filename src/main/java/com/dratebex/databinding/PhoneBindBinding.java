/*
 * Declares the views of the find-password layout and offers static factories that return this
 * binding for a new or an existing view tree. A subclass passes the three views to the protected
 * constructor, which stores them as final fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal with R.layout.activity_find_password. The bind overloads follow
 * the same pattern for a view that has already been inflated.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.PhoneView;

/**
 * Binding for R.layout.activity_find_password, the find-password screen: a title bar, the phone
 * input and the text that picks the country code.
 */
public abstract class PhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PhoneView phoneView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. It is the number of observable fields
   * the subclass tracks.
   */
  protected PhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar,
      TextView titleView,
      PhoneView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.phoneView = phoneView;
  }

  @NonNull
  public static PhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: when attachToRoot is false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<PhoneBindBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root view gets no layout params until a caller adds it somewhere.
    return ViewDataBinding.<PhoneBindBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static PhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes that
    // binding extends this class.
    return (PhoneBindBinding)bind(component, view, R.layout.activity_find_password);
  }
}
