/*
 * Declares the abstract binding for pattern_scroll. It holds nine view references, two
 * LinearLayouts, five TextViews, a ScrollView and a SkinPatternLockerView, all fixed by the
 * constructor. Static helpers create it by inflating pattern_scroll, either detached or under an
 * optional parent, or by binding an existing view. Each short helper fills in DataBindingUtil's
 * default component and delegates to a deprecated form that takes the component explicitly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.skinView.SkinPatternLockerView;

public abstract class PatternScrollBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SkinPatternLockerView patternLocker;

  @NonNull
  public final TextView footerText;

  /**
   * Parameters follow field declaration order one for one. The final fields keep each reference
   * fixed for the binding's lifetime, and the superclass receives the local field count.
   */
  protected PatternScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout buttonLayout, TextView titleText,
      TextView subtitleText, TextView textOne, TextView textTwo, ScrollView scrollView,
      SkinPatternLockerView patternLocker, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.scrollView = scrollView;
    this.patternLocker = patternLocker;
    this.footerText = footerText;
  }

  @Deprecated
  public static PatternScrollBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds pattern_scroll's content instead of inflating a new one.
    return (PatternScrollBinding)bind(component, view, R.layout.pattern_scroll);
  }

  @NonNull
  public static PatternScrollBinding createView(@NonNull LayoutInflater inflater) {
    return createViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatternScrollBinding createViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return createViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatternScrollBinding createViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike createViewDetached, this keeps the caller's parent and attach choice. When attaching,
    // the root already has a parent, so adding it to a ViewGroup again throws
    // IllegalStateException.
    return (PatternScrollBinding)inflateInternal(inflater, R.layout.pattern_scroll, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PatternScrollBinding createViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PatternScrollBinding)inflateInternal(inflater, R.layout.pattern_scroll, null, false, component);
  }

  public static PatternScrollBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
