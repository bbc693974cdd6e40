/*
 * Holds three TextView references for layout R.layout.s8, assigned by the constructor from views
 * the generated subclass passes in. The static inflate and bind overloads delegate to
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. They substitute
 * DataBindingUtil.getDefaultComponent when no component argument is given.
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

/**
 * Abstract binding for R.layout.s8, which holds three non-null TextViews. The field order (one,
 * three, two) differs from the constructor order.
 */
public abstract class ThreeLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  /**
   * All three parameters are TextViews, so the subclass must pass them in one, two, three order; a
   * swap compiles but crosses the labels.
   */
  protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @Deprecated
  public static ThreeLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.s8.
    return (ThreeLabelBinding)ViewDataBinding.bind(component, view, R.layout.s8);
  }

  @NonNull
  public static ThreeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and no attachment, so the
    // root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent resolves the root's layout parameters; attachToParent true also adds the
    // view to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths go through this call with R.layout.s8.
    return (ThreeLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.s8, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ThreeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach are fixed in this overload.
    return (ThreeLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.s8, null, false, component);
  }

  public static ThreeLabelBinding bind(@NonNull View view) {
    // The component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
