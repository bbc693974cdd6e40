/*
 * Gives typed access to the views of R.layout.back_bar_status. Static inflate and bind methods
 * pass that layout id to ViewDataBinding, which returns an instance whose final fields point at
 * the views in the layout. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component, so every path ends in inflateInternal or ViewDataBinding.bind. Each field is set once
 * in the constructor and is never reassigned.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BackView;
import views.CoolIndicator;
import views.StatusView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BackBarStatusBinding extends ViewDataBinding {

  @NonNull
  public final BackView backView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoolIndicator coolIndicator;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final FrameLayout overlayFrame;

  protected BackBarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackView backView, ImageButton backButton, FrameLayout contentFrame, ImageView leftIcon,
      ImageView rightIcon, TextView titleText, CoolIndicator coolIndicator, StatusView statusView,
      TextView rightText, FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.coolIndicator = coolIndicator;
    this.statusView = statusView;
    this.rightText = rightText;
    this.overlayFrame = overlayFrame;
  }

  @NonNull
  public static BackBarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BackBarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackBarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the inflated tree is not attached and gets no layout params from a parent.
    // With a real root and attachToRoot true, the tree is added to root as well.
    return ViewDataBinding.inflateInternal(inflater, R.layout.back_bar_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BackBarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout_width and layout_height on the
    // layout's root element take effect only once the caller adds the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.back_bar_status, null, false, component);
  }

  public static BackBarStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackBarStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackBarStatusBinding)ViewDataBinding.bind(component, view, R.layout.back_bar_status);
  }
}
