/*
 * Exposes the five TextViews of five_text_layout (title, subtitle, price, count, note) as final
 * fields. Each factory method resolves to either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.five_text_layout and casts the returned binding to this type.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FiveTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView note;

  /**
   * All five parameters are TextViews, so only argument position decides which field each view
   * lands in; a reordered call still compiles.
   */
  protected FiveTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView price, TextView count, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.count = count;
    this.note = note;
  }

  @Deprecated
  public static FiveTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FiveTextLayoutBinding)bind(component, view, R.layout.five_text_layout);
  }

  @NonNull
  public static FiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component), which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FiveTextLayoutBinding)inflateInternal(inflater, R.layout.five_text_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FiveTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FiveTextLayoutBinding)inflateInternal(inflater, R.layout.five_text_layout, null, false, component);
  }

  public static FiveTextLayoutBinding bind(@NonNull View view) {
    // Delegates to bind(view, component); the view must come from five_text_layout for the cast
    // there to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
