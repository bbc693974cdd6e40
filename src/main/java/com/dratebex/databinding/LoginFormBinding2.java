/*
 * Binds the views of layout d0 to final fields so screens reach them without lookups: a toolbar, a
 * title, two EditTexts, a hint text, a check box, two PasswordView fields and a PhoneView. The
 * shorter inflate and bind overloads add DataBindingUtil's default component and forward to the
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.d0.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.PasswordView;
import views.PhoneView;

/**
 * Base type for the d0 layout, holding account, password and phone input views.
 */
public abstract class LoginFormBinding2 extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText editYzm;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final PasswordView newPasswordView;

  @NonNull
  public final PasswordView confirmPasswordView;

  @NonNull
  public final PhoneView phoneView;

  /**
   * The subclass that finds the views hands them in this order. accountEdit and editYzm are both
   * EditText, and newPasswordView and confirmPasswordView are both PasswordView, so swapping
   * either pair compiles but wires the wrong input.
   */
  protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, TextView titleText, EditText accountEdit, EditText editYzm,
      TextView hintText, CheckBox agreeCheck, PasswordView newPasswordView,
      PasswordView confirmPasswordView, PhoneView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.accountEdit = accountEdit;
    this.editYzm = editYzm;
    this.hintText = hintText;
    this.agreeCheck = agreeCheck;
    this.newPasswordView = newPasswordView;
    this.confirmPasswordView = confirmPasswordView;
    this.phoneView = phoneView;
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent. The root is therefore not
    // attached, and its XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true and parent is non-null, the inflated root is added to parent,
    // and the binding still refers to that root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d0, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.d0, null, false, component);
  }

  public static LoginFormBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFormBinding2 bind(@NonNull View view, @Nullable Object component) {
    // A view not inflated from d0 fails the mapper's check of its layout tag.
    return (LoginFormBinding2)ViewDataBinding.bind(component, view, R.layout.d0);
  }
}
