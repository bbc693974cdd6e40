/*
 * Holds the two views of the din_text layout, a TextView and a DinTextView, and offers inflate and
 * bind entry points that all inflate or bind that one layout. The short overloads fill in the
 * default binding component and delegate to the deprecated overloads that take a component
 * explicitly.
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

import views.DinTextView;

public abstract class DinTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final DinTextView dinTextView;

  /**
   * Subclasses pass in the views they located. The local field count goes straight to the parent,
   * and the views are stored as given.
   */
  protected DinTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, DinTextView dinTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.dinTextView = dinTextView;
  }

  @NonNull
  public static DinTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DinTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DinTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DinTextBinding>inflateInternal(inflater, R.layout.din_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DinTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<DinTextBinding>inflateInternal(inflater, R.layout.din_text, null, false, component);
  }

  public static DinTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DinTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for a view inflated from din_text.
    return (DinTextBinding)bind(component, view, R.layout.din_text);
  }
}
