/*
 * Gives typed access to the base_bar_password layout: a base bar, a plain and a fake-bold title
 * view, and two PasswordView fields. Static factories inflate the layout or bind an existing view
 * of it. Inflation goes through ViewDataBinding.inflateInternal and binding through bind, each
 * with R.layout.base_bar_password. Overloads lacking a component pass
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

import views.BaseBar;
import views.FakeBoldTextView;
import views.PasswordView;

public abstract class BaseBarPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final FakeBoldTextView boldTitleView;

  @NonNull
  public final PasswordView etReNewPwd;

  @NonNull
  public final PasswordView etNewPwdView;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order differs from field order, and etNewPwdView and etReNewPwd share the
   * PasswordView type, so swapping those two arguments compiles and silently exchanges the fields.
   */
  protected BaseBarPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, TextView titleView, FakeBoldTextView boldTitleView,
      PasswordView etNewPwdView, PasswordView etReNewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.titleView = titleView;
    this.boldTitleView = boldTitleView;
    this.etNewPwdView = etNewPwdView;
    this.etReNewPwd = etReNewPwd;
  }

  @Deprecated
  public static BaseBarPasswordBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BaseBarPasswordBinding)bind(component, view, R.layout.base_bar_password);
  }

  @NonNull
  public static BaseBarPasswordBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent with a null parent, so the root comes back detached and
    // without layout parameters from any parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBarPasswordBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated inflateWithGroupAndComponent is still the overload this path runs through.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBarPasswordBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseBarPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_bar_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBarPasswordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseBarPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_bar_password, null, false, component);
  }

  /**
   * Casts what bind returns for base_bar_password; the view is expected to be a root inflated from
   * that layout.
   */
  public static BaseBarPasswordBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
