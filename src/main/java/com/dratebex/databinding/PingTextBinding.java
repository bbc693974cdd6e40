/*
 * Holds four non-null view references for layout R.layout.e6: a PingTextView, a DinTextView and
 * two TextViews, each assigned once in the constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.e6. DataBindingUtil.getDefaultComponent is used when no component is passed.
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

import views.DinTextView;
import views.PingTextView;

public abstract class PingTextBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView digitalText;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and subtitleText share a type, so passing them swapped still compiles; the subclass
   * must follow this parameter order.
   */
  protected PingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PingTextView pingText, TextView titleText, DinTextView digitalText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pingText = pingText;
    this.titleText = titleText;
    this.digitalText = digitalText;
    this.subtitleText = subtitleText;
  }

  @Deprecated
  public static PingTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (PingTextBinding)ViewDataBinding.bind(component, view, R.layout.e6);
  }

  @NonNull
  public static PingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which uses no parent and no attachment, so the
    // root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PingTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e6, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PingTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e6, null, false, component);
  }

  public static PingTextBinding bind(@NonNull View view) {
    // The component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
