/*
 * Binds the base_head layout: final fields hold a BackView, an ImageView icon, a plain TextView
 * title and a FakeBoldTextView title, a subtitle, a StatusView and a LinearLayout container, each
 * set once in the constructor. Creation goes through the static inflate and bind overloads. All of
 * them resolve to ViewDataBinding calls keyed by R.layout.base_head and cast the result to this
 * type, and the one- and three-argument forms use the default binding component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BackView;
import views.FakeBoldTextView;
import views.StatusView;

public abstract class BaseHeadBinding extends ViewDataBinding {

  @NonNull
  public final BackView backView;

  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned by name, so a caller that swaps the same-typed titleText and
   * subtitleText parameters still compiles but mixes up the two fields.
   */
  protected BaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackView backView, ImageView icon, TextView titleText, StatusView statusView,
      TextView subtitleText, LinearLayout container, FakeBoldTextView boldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.icon = icon;
    this.titleText = titleText;
    this.statusView = statusView;
    this.subtitleText = subtitleText;
    this.container = container;
    this.boldTitle = boldTitle;
  }

  @NonNull
  public static BaseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not applied until the caller attaches
    // getRoot().
    return (BaseHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_head, null, false, component);
  }

  @NonNull
  public static BaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BaseHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_head, parent, attachToParent, component);
  }

  public static BaseHeadBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing base_head tree rather than inflating a new one.
    return (BaseHeadBinding)ViewDataBinding.bind(component, view, R.layout.base_head);
  }
}
