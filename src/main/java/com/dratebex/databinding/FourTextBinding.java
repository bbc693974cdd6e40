/*
 * Binds the R.layout.four_text layout and holds its four TextViews in final fields that the
 * protected constructor assigns once. Each inflate or bind overload without a component forwards
 * to the overload that takes one, supplying DataBindingUtil.getDefaultComponent(). That overload
 * reaches ViewDataBinding with the same layout id and casts the result.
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

public abstract class FourTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * All four parameters are TextViews, so only the order of the arguments decides which view lands
   * in which field.
   */
  protected FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Deprecated
  public static FourTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component it is given rather than the default one; the bind(View) overload below
    // supplies the default.
    return (FourTextBinding)ViewDataBinding.bind(component, view, R.layout.four_text);
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Leaves the parent to the caller: root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FourTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.four_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FourTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.four_text, null, false, component);
  }

  public static FourTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
