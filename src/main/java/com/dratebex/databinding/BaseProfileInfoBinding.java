/*
 * Maps the base_profile_info layout to typed fields: seven TextViews, infoText1 to infoText7, a
 * titleText, and head, which is itself a BaseHeadBinding. The base_head views under head are
 * reached through that binding's own fields. Static inflate and bind overloads create this binding
 * through ViewDataBinding with R.layout.base_profile_info and add the default component when none
 * is given.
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

public abstract class BaseProfileInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final TextView infoText7;

  /**
   * A nested binding rather than a View: callers reach head.backView, head.titleText and the other
   * fields through it, and its root through head.getRoot().
   */
  @NonNull
  public final BaseHeadBinding head;

  @NonNull
  public final TextView titleText;

  /**
   * head arrives second, between infoText1 and infoText2, while the fields declare it after
   * infoText7. Assignment is by name, so the stored order does not matter, but callers must follow
   * this parameter order.
   */
  protected BaseProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText1, BaseHeadBinding head, TextView infoText2, TextView infoText3,
      TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.head = head;
    this.titleText = titleText;
  }

  @NonNull
  public static BaseProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the root comes back detached.
    return (BaseProfileInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_profile_info, null, false, component);
  }

  @NonNull
  public static BaseProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BaseProfileInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_profile_info, parent, attachToParent, component);
  }

  public static BaseProfileInfoBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing base_profile_info root; the returned binding also carries the nested
    // head binding.
    return (BaseProfileInfoBinding)ViewDataBinding.bind(component, view, R.layout.base_profile_info);
  }
}
