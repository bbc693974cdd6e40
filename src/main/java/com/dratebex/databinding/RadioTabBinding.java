/*
 * Gives typed, final access to five views of radio_tab_layout: a BaseBar, a RadioGroup, a
 * LinearLayout and two RadioButtons. Static factories inflate the layout or bind to a view already
 * inflated from it. All of them end in inflateInternal or the base-class bind with
 * R.layout.radio_tab_layout, and they use DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public abstract class RadioTabBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar bar;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final RadioButton secondRadio;

  /**
   * radioGroup is a separate field from the two buttons. This class neither checks that they are
   * its children nor sets which one is checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * firstRadio and secondRadio share a type and sit second and fourth in the parameter list.
   * Handing them over in swapped order compiles but makes each field refer to the other button.
   */
  protected RadioTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, RadioButton firstRadio, LinearLayout radioLayout, RadioButton secondRadio,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.firstRadio = firstRadio;
    this.radioLayout = radioLayout;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
  }

  @Deprecated
  public static RadioTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (RadioTabBinding)bind(component, view, R.layout.radio_tab_layout);
  }

  @NonNull
  public static RadioTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RadioTabBinding)inflateInternal(inflater, R.layout.radio_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RadioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RadioTabBinding)inflateInternal(inflater, R.layout.radio_tab_layout, null, false, component);
  }

  public static RadioTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
