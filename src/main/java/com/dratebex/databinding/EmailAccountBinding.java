/*
 * Holds the four views of R.layout.email_account and offers static factories that either inflate
 * that layout or bind an existing view to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the fixed layout id, and both bind overloads reach the
 * library's bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import views.AccountView;
import views.BaseBar;
import views.EmailView;

/**
 * Binding for R.layout.email_account, the forgotten counter password screen: a title bar, the
 * submit button, the e-mail and the account inputs.
 */
public abstract class EmailAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar tipView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EmailView emailView;

  @NonNull
  public final AccountView accountView;

  /**
   * The field values come straight from the subclass's slot casts; this class does no view lookup
   * of its own.
   */
  protected EmailAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar tipView,
      TextView btnSubmit,
      EmailView emailView,
      AccountView accountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipView = tipView;
    this.btnSubmit = btnSubmit;
    this.emailView = emailView;
    this.accountView = accountView;
  }

  @NonNull
  public static EmailAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailAccountBinding>inflateInternal(inflater, R.layout.email_account, root, attachToRoot, component);
  }

  @NonNull
  public static EmailAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<EmailAccountBinding>inflateInternal(inflater, R.layout.email_account, null, false, component);
  }

  public static EmailAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to EmailAccountBinding.
    return (EmailAccountBinding)bind(component, view, R.layout.email_account);
  }
}
