/*
 * Gives typed access to the views of the about_us layout: each public final field holds one view,
 * set once by the constructor, and static factories either inflate the layout or attach to a tree
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.about_us. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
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
 * Abstract, so callers get an instance through the factories below, which cast the data binding
 * library's result for R.layout.about_us to this type.
 */
public abstract class AboutUsBinding extends ViewDataBinding {

  @NonNull
  public final BaseBar towIconLayout;

  @NonNull
  public final FrameLayout clyProtocolSummary;

  @NonNull
  public final FrameLayout clyPrivacyPolicy;

  @NonNull
  public final FrameLayout clyCheckUpdate;

  @NonNull
  public final FrameLayout clyLocService;

  @NonNull
  public final FrameLayout clyLog;

  @NonNull
  public final FrameLayout clySusManual;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Each view is stored once in a final field, so a binding keeps the same views for its whole
   * life; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar towIconLayout, FrameLayout clyProtocolSummary, FrameLayout clyPrivacyPolicy,
      FrameLayout clyCheckUpdate, FrameLayout clyLocService, TextView tvVersionNumber,
      FrameLayout clyLog, FrameLayout clySusManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.towIconLayout = towIconLayout;
    this.clyProtocolSummary = clyProtocolSummary;
    this.clyPrivacyPolicy = clyPrivacyPolicy;
    this.clyCheckUpdate = clyCheckUpdate;
    this.clyLocService = clyLocService;
    // tvVersionNumber is passed between clyLocService and clyLog, so parameter order does not
    // match field order; assignment is by name.
    this.tvVersionNumber = tvVersionNumber;
    this.clyLog = clyLog;
    this.clySusManual = clySusManual;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself, and the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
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
    return (AboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.about_us, parent, attachToParent, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an about_us tree that is already inflated instead of building a new one; the lookup
    // is keyed by R.layout.about_us.
    return (AboutUsBinding)ViewDataBinding.bind(component, view, R.layout.about_us);
  }
}
