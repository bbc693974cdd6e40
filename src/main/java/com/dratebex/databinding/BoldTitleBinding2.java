/*
 * Maps four views of the bold_title_layout resource onto typed, final fields and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in one of two base-class helpers, inflateInternal or bind, always with
 * R.layout.bold_title_layout. The overloads that take no component first look one up with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class BoldTitleBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FakeBoldTextView boldText;

  /**
   * Protected, so instances come only from subclasses. _localFieldCount goes to the base class
   * unchanged, and the base class sizes its observer slots from it.
   */
  protected BoldTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconImage, FakeBoldTextView boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.boldText = boldText;
  }

  @Deprecated
  public static BoldTitleBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast fixes the library's generic return to this type. The layout id here must stay the
    // same as in the inflate overloads, because it tells the library which binding to build for
    // the view.
    return (BoldTitleBinding2)bind(component, view, R.layout.bold_title_layout);
  }

  @NonNull
  public static BoldTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoldTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoldTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoldTitleBinding2)inflateInternal(inflater, R.layout.bold_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BoldTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BoldTitleBinding2)inflateInternal(inflater, R.layout.bold_title_layout, null, false, component);
  }

  public static BoldTitleBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
