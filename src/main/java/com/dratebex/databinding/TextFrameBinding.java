/*
 * Holds the two views of the R.layout.text_frame layout, an AppCompatTextView and a FrameLayout,
 * in final fields set by the protected constructor. Factory overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. The overloads that take a component call
 * ViewDataBinding with this layout id and cast the result back to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class TextFrameBinding extends ViewDataBinding {

  /**
   * Typed as AppCompatTextView, so AppCompat text features can be used on it without a cast.
   */
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  protected TextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.frameLayout = frameLayout;
  }

  @Deprecated
  public static TextFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextFrameBinding)ViewDataBinding.bind(component, view, R.layout.text_frame);
  }

  @NonNull
  public static TextFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload that takes a component, supplying the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TextFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_frame, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root view has no parent
    // until the caller adds it to one.
    return (TextFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_frame, null, false, component);
  }

  public static TextFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
