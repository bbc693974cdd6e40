package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

/**
 * Binding for R.layout.about_us: a bar, six frames and a version text view, all non-null once
 * bound.
 */
public abstract class AboutUsBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar bar;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final FrameLayout frame5;

  @NonNull
  public final FrameLayout frame6;

  @NonNull
  public final TextView versionText;

  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar bar, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4,
      TextView versionText, FrameLayout frame5, FrameLayout frame6) {
    // The superclass is built first from the root and local field count; field assignments then
    // follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    // versionText is passed between frame4 and frame5, so parameter order does not match field
    // order; assignment is by name.
    this.versionText = versionText;
    this.frame5 = frame5;
    this.frame6 = frame6;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach leave the root detached, without layout params from a parent.
    return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.about_us, null, false, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is already in parent on return and must not be added
    // again.
    return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.about_us, parent, attachToParent, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The about_us id decides the subclass; a view from another layout cannot be bound to this
    // type.
    return (AboutUsBinding)ViewDataBinding.bind(component, view, R.layout.about_us);
  }
}
