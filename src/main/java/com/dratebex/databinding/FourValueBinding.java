/*
 * Holds four non-null DinTextView references for layout R.layout.d7, set once by the constructor
 * that the generated subclass calls. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.d7. Overloads without a component fill one in from DataBindingUtil.getDefaultComponent.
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

public abstract class FourValueBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView firstValue;

  @NonNull
  public final DinTextView fourthValue;

  @NonNull
  public final DinTextView secondValue;

  @NonNull
  public final DinTextView thirdValue;

  /**
   * All four view parameters share one type, so passing them out of order compiles yet wires the
   * wrong view to each field.
   */
  protected FourValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView firstValue, DinTextView secondValue, DinTextView thirdValue,
      DinTextView fourthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
  }

  @Deprecated
  public static FourValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the mapper entry for R.layout.d7, so the view must have been inflated
    // from that layout for the cast to hold.
    return (FourValueBinding)ViewDataBinding.bind(component, view, R.layout.d7);
  }

  @NonNull
  public static FourValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes in the XML are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FourValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.d7, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FourValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FourValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.d7, null, false, component);
  }

  public static FourValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
