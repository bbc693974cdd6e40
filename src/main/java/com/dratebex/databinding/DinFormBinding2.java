/*
 * Exposes the twelve views of R.layout.din_form as public final fields, filled either by inflating
 * that layout or by binding a root that was already inflated. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the shorter
 * overloads first supply DataBindingUtil.getDefaultComponent(). A subclass must call the protected
 * constructor, which hands the framework state to the superclass and then records each view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.DinEditText;
import views.DinTextView;
import views.PingTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DinFormBinding2 extends ViewDataBinding {

  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final DinTextView price;

  @NonNull
  public final DinEditText editUp;

  @NonNull
  public final DinEditText editDown;

  @NonNull
  public final DinEditText editUpDay;

  @NonNull
  public final DinEditText editDownDay;

  @NonNull
  public final DinTextView chg;

  @NonNull
  public final PingTextView ping;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final DinTextView gain;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final DinTextView footerText;

  /**
   * Arguments are stored strictly by position. The four DinEditText inputs share a type, so
   * swapping two of them in a call compiles without error and silently wires the wrong view to
   * each field.
   */
  protected DinFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, DinTextView price, DinEditText editUp, DinEditText editDown,
      DinEditText editUpDay, DinEditText editDownDay, DinTextView chg,
      PingTextView ping, TextView resultText, DinTextView gain, Button submitButton,
      DinTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.price = price;
    this.editUp = editUp;
    this.editDown = editDown;
    this.editUpDay = editUpDay;
    this.editDownDay = editDownDay;
    this.chg = chg;
    this.ping = ping;
    this.resultText = resultText;
    this.gain = gain;
    this.submitButton = submitButton;
    this.footerText = footerText;
  }

  @NonNull
  public static DinFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller inflate into a parent without fetching the default component first, by
    // forwarding to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DinFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DinFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.din_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DinFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.din_form, null, false, component);
  }

  public static DinFormBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DinFormBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast to DinFormBinding2 depends on ViewDataBinding.bind returning the binding that was
    // created for R.layout.din_form.
    return (DinFormBinding2)ViewDataBinding.bind(component, view, R.layout.din_form);
  }
}
