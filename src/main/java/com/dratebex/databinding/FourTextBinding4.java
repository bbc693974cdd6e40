package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binding for the four_text layout; the four TextView fields are the views the layout marks with
 * ids, in layout order.
 */
public abstract class FourTextBinding4 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  /**
   * The root and the four text views come already looked up by a concrete subclass;
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  protected FourTextBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @androidx.annotation.NonNull
  public static FourTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FourTextBinding4 inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FourTextBinding4 inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // The cast holds only while four_text maps to this binding class; a layout id of another
    // layout would make it fail at runtime.
    return (FourTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.four_text, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FourTextBinding4 inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passing a null parent with attachToParent false returns a detached root, so layout params
    // from a parent are not applied.
    return (FourTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.four_text, null, false, component);
  }

  /**
   * The view must be the root of an inflated four_text layout, not a child of it.
   */
  public static FourTextBinding4 bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourTextBinding4 bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binding a view from any other layout throws, because the layout id is checked against the
    // view's tag.
    return (FourTextBinding4) ViewDataBinding.bind(component, view, R.layout.four_text);
  }
}
