/*
 * Gives typed access to the views of the replace-password layout, R.layout.activity_replace_pwd,
 * and creates the binding by inflation or from an existing view tree. Inflating overloads end in
 * the inherited inflateInternal, and binding overloads end in the inherited three-argument bind.
 * Overloads that omit the component fill it in from DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that accept it. The view references are set once in the
 * constructor and cannot be reassigned.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;

public abstract class ActivityReplacePwdBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final BaseBar networkTipView;

  @androidx.annotation.NonNull
  public final CheckBox showNewPwdCheck;

  @androidx.annotation.NonNull
  public final CheckBox showConfirmPwdCheck;

  @androidx.annotation.NonNull
  public final ImageView clearNewButton;

  @androidx.annotation.NonNull
  public final ImageView clearConfirmButton;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final EditText newPassword;

  @androidx.annotation.NonNull
  public final EditText newPassword2;

  @androidx.annotation.NonNull
  public final FakeBoldTextView submitButton;

  /**
   * The nine views come in by position, and they include same-type pairs (two CheckBoxes, two
   * ImageViews, two EditTexts), so the compiler cannot catch a swapped pair such as newPassword
   * and newPassword2.
   */
  protected ActivityReplacePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar networkTipView, CheckBox showNewPwdCheck, CheckBox showConfirmPwdCheck, ImageView clearNewButton,
      ImageView clearConfirmButton, TextView tipText, EditText newPassword, EditText newPassword2,
      FakeBoldTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkTipView = networkTipView;
    this.showNewPwdCheck = showNewPwdCheck;
    this.showConfirmPwdCheck = showConfirmPwdCheck;
    this.clearNewButton = clearNewButton;
    this.clearConfirmButton = clearConfirmButton;
    this.tipText = tipText;
    this.newPassword = newPassword;
    this.newPassword2 = newPassword2;
    this.submitButton = submitButton;
  }

  @Deprecated
  public static ActivityReplacePwdBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // The argument order flips here because the inherited helper expects the component before the
    // view; the cast fails if the view was not built from this layout.
    return (ActivityReplacePwdBinding)bind(component, root, R.layout.activity_replace_pwd);
  }

  @androidx.annotation.NonNull
  public static ActivityReplacePwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the (inflater, component) overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityReplacePwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so root and
    // attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityReplacePwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityReplacePwdBinding)inflateInternal(inflater, R.layout.activity_replace_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityReplacePwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return (ActivityReplacePwdBinding)inflateInternal(inflater, R.layout.activity_replace_pwd, null, false, component);
  }

  public static ActivityReplacePwdBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
