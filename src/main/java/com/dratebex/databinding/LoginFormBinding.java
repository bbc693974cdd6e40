/*
 * Holds typed references to the six views of the login_form layout: a bar, a remember check box,
 * title and subtitle texts, and password and account views. The static inflate overloads all lead
 * to ViewDataBinding.inflateInternal with that layout id. The bind overloads lead to
 * ViewDataBinding.bind and cast the result. The overloads without a component argument pass
 * DataBindingUtil's default component on.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import views.AccountView;
import views.BaseBar;
import views.PasswordView;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final AccountView accountView;

  /**
   * Subclasses pass in views they have already found, and the constructor only stores them, so
   * each public field keeps the view it was given for the life of the binding.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, CheckBox rememberCheckBox, TextView titleText, TextView subtitleText,
      PasswordView passwordView, AccountView accountView) {
    // _localFieldCount tells the base class how many observable fields the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.rememberCheckBox = rememberCheckBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordView = passwordView;
    this.accountView = accountView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree, so the caller must add the
    // root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.login_form, null, false, component);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is non-null, the inflated root is added to parent as
    // well as bound.
    return ViewDataBinding.inflateInternal(inflater, com.dratebex.R.layout.login_form, parent, attachToParent, component);
  }

  public static LoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for a view that was already
    // inflated from login_form.
    return (LoginFormBinding)ViewDataBinding.bind(component, view, com.dratebex.R.layout.login_form);
  }
}
