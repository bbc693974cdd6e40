/*
 * Wraps R.layout.din_text_row in a typed binding that holds fourteen views: three FakeBoldTextView
 * titles, seven DinTextView values, two TextView labels and two RelativeLayout rows. Instances are
 * obtained through the static inflate and bind methods, which pass R.layout.din_text_row to
 * ViewDataBinding. The overloads without a component argument first resolve
 * DataBindingUtil.getDefaultComponent(). The protected constructor writes each field exactly once,
 * after the superclass has been initialised.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DinTextRowBinding extends ViewDataBinding {

  @NonNull
  public final FakeBoldTextView primaryTitle;

  @NonNull
  public final FakeBoldTextView secondaryTitle;

  @NonNull
  public final DinTextView dinValue1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final DinTextView dinValue2;

  @NonNull
  public final DinTextView dinValue3;

  @NonNull
  public final DinTextView dinValue4;

  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final DinTextView dinValue5;

  @NonNull
  public final RelativeLayout rowLayout2;

  @NonNull
  public final DinTextView dinValue6;

  @NonNull
  public final DinTextView dinValue7;

  @NonNull
  public final FakeBoldTextView boldTitle2;

  /**
   * _localFieldCount sets the size of the superclass's table of observed variables. The fourteen
   * view arguments follow, and each is assigned to the field in the same position, so the caller
   * must pass them in exactly this order.
   */
  protected DinTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView primaryTitle, FakeBoldTextView secondaryTitle, DinTextView dinValue1,
      TextView label1, TextView label2, DinTextView dinValue2, DinTextView dinValue3,
      DinTextView dinValue4, RelativeLayout rowLayout1, DinTextView dinValue5,
      RelativeLayout rowLayout2, DinTextView dinValue6, DinTextView dinValue7,
      FakeBoldTextView boldTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTitle = primaryTitle;
    this.secondaryTitle = secondaryTitle;
    this.dinValue1 = dinValue1;
    this.label1 = label1;
    this.label2 = label2;
    this.dinValue2 = dinValue2;
    this.dinValue3 = dinValue3;
    this.dinValue4 = dinValue4;
    this.rowLayout1 = rowLayout1;
    this.dinValue5 = dinValue5;
    this.rowLayout2 = rowLayout2;
    this.dinValue6 = dinValue6;
    this.dinValue7 = dinValue7;
    this.boldTitle2 = boldTitle2;
  }

  @NonNull
  public static DinTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form of the four-argument inflate that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DinTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DinTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root, and the
    // returned binding's root is not yet in the view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.din_text_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DinTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.din_text_row, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one. The signature makes no non-null
   * promise about the result.
   */
  public static DinTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DinTextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding that ViewDataBinding.bind resolves for din_text_row is
    // a DinTextRowBinding.
    return (DinTextRowBinding)ViewDataBinding.bind(component, view, R.layout.din_text_row);
  }
}
