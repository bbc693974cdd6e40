/*
 * Holds typed references to the six text views of din_text_layout, four plain TextViews and two
 * DinTextViews, so callers skip findViewById. Static inflate overloads create the layout, and bind
 * overloads attach to a view already inflated from it. Both end in a ViewDataBinding helper keyed
 * by R.layout.din_text_layout and cast the result to this class. Calls without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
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

public abstract class DinTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final DinTextView firstDinText;

  @NonNull
  public final DinTextView secondDinText;

  @NonNull
  public final TextView lastText;

  /**
   * Arguments map to fields by position only. Swapping firstDinText and secondDinText, or any two
   * of the plain TextViews, still compiles but exchanges the fields.
   */
  protected DinTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, DinTextView firstDinText,
      DinTextView secondDinText, TextView lastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstDinText = firstDinText;
    this.secondDinText = secondDinText;
    this.lastText = lastText;
  }

  @Deprecated
  public static DinTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DinTextLayoutBinding)bind(component, view, R.layout.din_text_layout);
  }

  @NonNull
  public static DinTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DinTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, which calls inflateInternal with the given root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DinTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DinTextLayoutBinding)inflateInternal(inflater, R.layout.din_text_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DinTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached to any parent.
    return (DinTextLayoutBinding)inflateInternal(inflater, R.layout.din_text_layout, null, false, component);
  }

  public static DinTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
