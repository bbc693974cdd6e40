/*
 * Holds three final TextView references for one layout resource, plus static factories that
 * inflate that layout or bind to an existing view. Each factory ends in ViewDataBinding, which
 * builds the concrete subclass and passes the three views to the protected constructor. The result
 * is cast to this type, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratebex.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * Views arrive as subtitle, title, value. Because all three share one type, a subclass passing
   * them in another order would swap the texts without any error.
   */
  protected ThreeTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which is marked @Deprecated. If root is null there
    // is no parent, so nothing can be attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ThreeTextBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_a7, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThreeTextBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument overload called with root null and attachToRoot false, so
    // the caller must add the returned root to a parent.
    return (ThreeTextBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_a7, null, false, component);
  }

  public static ThreeTextBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeTextBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // bind does not inflate, so the view must already be the root of this layout resource, or the
    // cast fails.
    return (ThreeTextBinding3)ViewDataBinding.bind(component, view, R.layout.layout_id_low_a7);
  }
}
