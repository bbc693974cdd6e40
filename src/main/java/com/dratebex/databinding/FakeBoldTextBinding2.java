/*
 * Gives typed access to the four TextViews and the FakeBoldTextView of the fake_bold_text2 layout.
 * Every inflate overload ends in inflateInternal with that layout id, and both bind overloads end
 * in the library's bind with the same id. Overloads that lack a component argument fetch the
 * default component first.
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

import views.FakeBoldTextView;

public abstract class FakeBoldTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final FakeBoldTextView boldText;

  /**
   * Stores the five views as passed. firstText through fourthText share one type, so only their
   * position in the argument list decides which view each field names.
   */
  protected FakeBoldTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      FakeBoldTextView boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.boldText = boldText;
  }

  @NonNull
  public static FakeBoldTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FakeBoldTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FakeBoldTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FakeBoldTextBinding2>inflateInternal(inflater, R.layout.fake_bold_text2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FakeBoldTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, leaving the inflated root detached.
    return ViewDataBinding.<FakeBoldTextBinding2>inflateInternal(inflater, R.layout.fake_bold_text2, null, false, component);
  }

  public static FakeBoldTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FakeBoldTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this class, which assumes the view comes from the
    // fake_bold_text2 layout.
    return (FakeBoldTextBinding2)bind(component, view, R.layout.fake_bold_text2);
  }
}
