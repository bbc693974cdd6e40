/*
 * Declares the view references for the pattern_lock layout, along with static helpers that create
 * or look up its binding. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.pattern_lock, and the bind overloads reach ViewDataBinding.bind. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A subclass constructor supplies
 * the five views once, and the fields never change after that.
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
import views.skinView.SkinPatternIndicatorView;
import views.skinView.SkinPatternLockerView;

public abstract class PatternLockBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final SkinPatternIndicatorView indicatorView;

  @NonNull
  public final SkinPatternLockerView lockerView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  /**
   * Stores the five views exactly as passed, after the superclass has set up the root and its
   * observer slots from _localFieldCount.
   */
  protected PatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, SkinPatternIndicatorView indicatorView, SkinPatternLockerView lockerView,
      TextView hintText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.indicatorView = indicatorView;
    this.lockerView = lockerView;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pattern_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PatternLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pattern_lock, null, false, component);
  }

  public static PatternLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatternLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatternLockBinding)ViewDataBinding.bind(component, view, R.layout.pattern_lock);
  }
}
