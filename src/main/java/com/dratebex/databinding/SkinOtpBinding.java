/*
 * Pairs a SkinOtpView with a hint TextView from the skin_otp layout. Static factories inflate
 * skin_otp or bind a view already inflated from it. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones, which call
 * ViewDataBinding.inflateInternal or bind.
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

import views.skinView.SkinOtpView;

public abstract class SkinOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintView;

  @NonNull
  public final SkinOtpView otpView;

  /**
   * otpView precedes hintView here, though the fields are declared the other way round. A plain
   * TextView cannot fill the SkinOtpView slot, so reversed arguments fail to compile.
   */
  protected SkinOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinOtpView otpView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.hintView = hintView;
  }

  @Deprecated
  public static SkinOtpBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a skin_otp root.
    return (SkinOtpBinding)bind(component, view, R.layout.skin_otp);
  }

  @NonNull
  public static SkinOtpBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the root comes back unattached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkinOtpBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the layout to root; false uses root only for layout parameters.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkinOtpBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SkinOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.skin_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkinOtpBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkinOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.skin_otp, null, false, component);
  }

  /**
   * Wraps an already inflated skin_otp root with the default component.
   */
  public static SkinOtpBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
