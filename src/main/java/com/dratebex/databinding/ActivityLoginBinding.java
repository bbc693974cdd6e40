/*
 * Holds typed references to the views of the login layout and builds them either by inflating
 * R.layout.activity_login or by binding a view tree that is already inflated. The factory
 * overloads reach one of two inherited helpers: inflateInternal for inflation and the
 * three-argument bind for existing views. Overloads without a component argument fetch
 * DataBindingUtil's default component and hand it to the deprecated overloads that take one
 * explicitly. The protected constructor assigns the view fields once, and they are final after
 * that.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dratebex.R;

import views.BaseBar;
import views.DinEditText;
import views.PasswordView;
import views.PhoneView;
import views.skinView.SkinSmartLoadingView;

public abstract class ActivityLoginBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final BaseBar titleBar;

  @androidx.annotation.NonNull
  public final DinEditText codeInput;

  @androidx.annotation.NonNull
  public final TextView submitText;

  @androidx.annotation.NonNull
  public final ImageView clearIcon;

  @androidx.annotation.NonNull
  public final SkinSmartLoadingView loadingView;

  @androidx.annotation.NonNull
  public final FrameLayout passwordContainer;

  @androidx.annotation.NonNull
  public final TextView forgotText;

  @androidx.annotation.NonNull
  public final CheckBox agreeCheck;

  @androidx.annotation.NonNull
  public final TextView loginText;

  @androidx.annotation.NonNull
  public final FrameLayout phoneContainer;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final PasswordView passwordInput;

  @androidx.annotation.NonNull
  public final PhoneView phoneInput;

  @androidx.annotation.NonNull
  public final LinearLayout formLayout;

  /**
   * Fourteen views arrive positionally, and several share a type (four TextViews, two
   * FrameLayouts), so a swapped argument compiles but points a field at the wrong view.
   * _localFieldCount goes to the base class, which uses it to size its tracking of observable
   * fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, DinEditText codeInput, TextView submitText, ImageView clearIcon,
      SkinSmartLoadingView loadingView, FrameLayout passwordContainer, TextView forgotText,
      CheckBox agreeCheck, TextView loginText, FrameLayout phoneContainer, TextView tipText,
      PasswordView passwordInput, PhoneView phoneInput, LinearLayout formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.codeInput = codeInput;
    this.submitText = submitText;
    this.clearIcon = clearIcon;
    this.loadingView = loadingView;
    this.passwordContainer = passwordContainer;
    this.forgotText = forgotText;
    this.agreeCheck = agreeCheck;
    this.loginText = loginText;
    this.phoneContainer = phoneContainer;
    this.tipText = tipText;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.formLayout = formLayout;
  }

  /**
   * The inherited three-argument bind takes the component first and the root second, the reverse
   * of this method's parameters; the result is cast, so the root must belong to the login layout.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    return (ActivityLoginBinding)bind(component, root, R.layout.activity_login);
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false, through the two-argument
   * overload, using whatever default component is set, which may be null.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root; in both cases the
   * binding, not the root, is returned.
   */
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater has no container to derive layout params from, and the
   * caller must add getRoot() to a container itself.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Use this for a login view tree inflated elsewhere; it passes the default component to the
   * deprecated bind overload.
   */
  public static ActivityLoginBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
