/*
 * Wraps the views of the old login password layout, R.layout.old_login_pwd, in final typed fields
 * set by the protected constructor. Instances come from inflating that layout through the
 * inherited inflateInternal, or from an existing tree through the inherited three-argument bind.
 * The overloads without a component resolve DataBindingUtil's default component first and then
 * call the deprecated ones that take it explicitly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;
import views.PasswordView;

public abstract class OldLoginPwdBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final BaseBar netTipView;

  @androidx.annotation.NonNull
  public final TextView tvForgetPwd;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldTitle;

  @androidx.annotation.NonNull
  public final PasswordView etPassword;

  @androidx.annotation.NonNull
  public final TextView btnNext;

  /**
   * The two TextView arguments, tvForgetPwd and btnNext, cannot be told apart by type, so their
   * order must match the layout.
   */
  protected OldLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar netTipView, TextView tvForgetPwd, FakeBoldTextView boldTitle, PasswordView etPassword,
      TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netTipView = netTipView;
    this.tvForgetPwd = tvForgetPwd;
    this.boldTitle = boldTitle;
    this.etPassword = etPassword;
    this.btnNext = btnNext;
  }

  @Deprecated
  public static OldLoginPwdBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // Reorders the arguments for the inherited helper, which takes the component first; the cast
    // requires a tree from old_login_pwd.
    return (OldLoginPwdBinding)bind(component, root, R.layout.old_login_pwd);
  }

  @androidx.annotation.NonNull
  public static OldLoginPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to the (inflater, component) overload with the default component: no parent, not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OldLoginPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OldLoginPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (OldLoginPwdBinding)inflateInternal(inflater, R.layout.old_login_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OldLoginPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, layout params the inflater would take from a container are not applied.
    return (OldLoginPwdBinding)inflateInternal(inflater, R.layout.old_login_pwd, null, false, component);
  }

  public static OldLoginPwdBinding bind(@androidx.annotation.NonNull View view) {
    // Takes an old_login_pwd tree that is already inflated and binds it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
