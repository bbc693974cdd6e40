/*
 * Gives typed access to the text_fields layout: one EditText, seven TextView labels and a nested
 * BaseHeadBinding. Static factories inflate text_fields or bind an existing root of it. The
 * factories without a component use DataBindingUtil.getDefaultComponent() and route through the
 * component-taking overloads into ViewDataBinding.inflateInternal or bind with
 * R.layout.text_fields.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class TextFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView hintLabel;

  /**
   * inputField is the only EditText among the fields, so it is the one view here typed for text
   * entry.
   */
  @NonNull
  public final EditText inputField;

  /**
   * includedBinding is a binding object rather than a View; reach the included views through it.
   */
  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final TextView middleLabel;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView unitLabel;

  /**
   * Seven of the nine view arguments are TextViews, and EditText is itself a TextView, so a
   * misordered pair among them compiles and mislabels fields. The required order is bottomLabel,
   * middleLabel, topLabel, hintLabel, unitLabel, inputField, includedBinding, actionLabel,
   * footerLabel.
   */
  protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLabel, TextView middleLabel, TextView topLabel, TextView hintLabel,
      TextView unitLabel, EditText inputField, BaseHeadBinding includedBinding,
      TextView actionLabel, TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLabel = bottomLabel;
    this.middleLabel = middleLabel;
    this.topLabel = topLabel;
    this.hintLabel = hintLabel;
    this.unitLabel = unitLabel;
    this.inputField = inputField;
    this.includedBinding = includedBinding;
    this.actionLabel = actionLabel;
    this.footerLabel = footerLabel;
  }

  @Deprecated
  public static TextFieldsBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    return (TextFieldsBinding)bind(component, view, R.layout.text_fields);
  }

  @NonNull
  public static TextFieldsBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // inflateWithComponent passes a null parent and attachToRoot false, so the view comes back
    // detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextFieldsBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the layout to root; passing false uses root only for layout parameters.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFieldsBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextFieldsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_fields, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextFieldsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextFieldsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_fields, null, false, component);
  }

  /**
   * Wraps a text_fields root that is already inflated, using the default component.
   */
  public static TextFieldsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
