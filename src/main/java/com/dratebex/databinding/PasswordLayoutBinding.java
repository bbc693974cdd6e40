/*
 * Gives typed access to password_layout's views: two TextViews, a FakeBoldTextView and a
 * PasswordView. Each inflate overload builds the layout through ViewDataBinding.inflateInternal,
 * and each bind overload wraps an existing view through ViewDataBinding.bind. In both cases the
 * result is cast to this class. Overloads missing a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import views.PasswordView;

public abstract class PasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FakeBoldTextView boldTitle;

  /**
   * The binding keeps just this view reference and no copy of the view's contents.
   */
  @NonNull
  public final PasswordView passwordInput;

  /**
   * title and subtitle share a type, so swapping those two arguments compiles and silently
   * exchanges the fields.
   */
  protected PasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, FakeBoldTextView boldTitle, PasswordView passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.boldTitle = boldTitle;
    this.passwordInput = passwordInput;
  }

  @Deprecated
  public static PasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type is built for the view; the cast then assumes the
    // result is a PasswordLayoutBinding.
    return (PasswordLayoutBinding)bind(component, view, R.layout.password_layout);
  }

  @NonNull
  public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PasswordLayoutBinding)inflateInternal(inflater, R.layout.password_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PasswordLayoutBinding)inflateInternal(inflater, R.layout.password_layout, null, false, component);
  }

  public static PasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
