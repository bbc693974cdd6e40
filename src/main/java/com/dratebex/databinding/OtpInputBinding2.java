/*
 * Binds the views of the otp_input_2 layout: a BaseBar, a SkinOtpView and two TextViews. The
 * inflate overloads pass R.layout.otp_input_2 to ViewDataBinding.inflateInternal, and the bind
 * overloads pass the same id to ViewDataBinding.bind. Every result is cast to this class, and
 * calls without a component use DataBindingUtil.getDefaultComponent().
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
import views.skinView.SkinOtpView;

public abstract class OtpInputBinding2 extends ViewDataBinding {

  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final SkinOtpView otpView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView messageText;

  /**
   * hintText and messageText are both TextViews, so swapping their arguments would compile but
   * swap which field reaches which view.
   */
  protected OtpInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, SkinOtpView otpView, TextView hintText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.otpView = otpView;
    this.hintText = hintText;
    this.messageText = messageText;
  }

  @Deprecated
  @NonNull
  public static OtpInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root. Otherwise the view stays
    // detached.
    return (OtpInputBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.otp_input_2, root, attachToRoot, component);
  }

  @NonNull
  public static OtpInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are absent
    // until the caller adds the view.
    return (OtpInputBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.otp_input_2, null, false, component);
  }

  public static OtpInputBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpInputBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from otp_input_2. The cast fails if ViewDataBinding returns another
    // binding type.
    return (OtpInputBinding2)ViewDataBinding.bind(component, view, R.layout.otp_input_2);
  }
}
