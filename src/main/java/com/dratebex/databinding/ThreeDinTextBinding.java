/*
 * Inflates or wraps a layout holding three DinTextView views and hands them back as typed fields.
 * The overloads without a component forward with DataBindingUtil's default component. Those with a
 * component call ViewDataBinding.inflateInternal or bind, which build a concrete subclass that
 * feeds the views to the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

/**
 * Abstract binding for R.layout.layout_id_r6, exposing three DinTextView fields. Every factory below
 * targets that same layout.
 */
public abstract class ThreeDinTextBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView firstDinText;

  @NonNull
  public final DinTextView secondDinText;

  @NonNull
  public final DinTextView thirdDinText;

  /**
   * All three parameters share one type, so a subclass must keep the first, second and third
   * order; a mix-up compiles and silently relabels the views.
   */
  protected ThreeDinTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView firstDinText, DinTextView secondDinText, DinTextView thirdDinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDinText = firstDinText;
    this.secondDinText = secondDinText;
    this.thirdDinText = thirdDinText;
  }

  @Deprecated
  public static ThreeDinTextBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.layout_id_r6.
    return (ThreeDinTextBinding)bind(component, view, R.layout.layout_id_r6);
  }

  @NonNull
  public static ThreeDinTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent with no parent, so the root returns detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeDinTextBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached) {
    // Adds the root to viewGroup only when attached is true and viewGroup is not null.
    return inflateAttachedWithComponent(inflater, viewGroup, attached, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeDinTextBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached, @Nullable Object component) {
    return (ThreeDinTextBinding)inflateInternal(inflater, R.layout.layout_id_r6, viewGroup, attached, component);
  }

  @Deprecated
  @NonNull
  public static ThreeDinTextBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ThreeDinTextBinding)inflateInternal(inflater, R.layout.layout_id_r6, null, false, component);
  }

  public static ThreeDinTextBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the view must come from layout_id_r6.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
