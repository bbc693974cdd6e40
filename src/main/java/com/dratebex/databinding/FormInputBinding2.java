/*
 * Holds final references to the views of the form_input_2 layout, together with the binding of an
 * included header, and provides static factories for inflating or binding that layout. Its three
 * inputs and four rows are exposed as separate fields, and the class adds no input handling of its
 * own. Every factory resolves to inflateInternal or bind with R.layout.form_input_2 and casts the
 * result to this class.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Abstract; a subclass passes the views to the protected constructor, and none of the final fields
 * can be reassigned later.
 */
public abstract class FormInputBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final RelativeLayout fourthRow;

  /**
   * includedLayout is a BaseHeadBinding rather than a View, so the header's views are reached
   * through that binding's own fields and not directly from here.
   */
  @NonNull
  public final BaseHeadBinding includedLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final RelativeLayout footerRow;

  /**
   * Rows and inputs alternate in the parameter list (RelativeLayout, then EditText), and
   * includedLayout sits between fourthRow and submitText. Each argument must arrive in that exact
   * slot, since any two RelativeLayouts or any two TextViews can be swapped without a compile
   * error.
   */
  protected FormInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RelativeLayout firstRow, EditText firstInput,
      RelativeLayout secondRow, EditText secondInput, RelativeLayout thirdRow, EditText thirdInput,
      RelativeLayout fourthRow, BaseHeadBinding includedLayout, TextView submitText,
      RelativeLayout footerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstRow = firstRow;
    this.firstInput = firstInput;
    this.secondRow = secondRow;
    this.secondInput = secondInput;
    this.thirdRow = thirdRow;
    this.thirdInput = thirdInput;
    this.fourthRow = fourthRow;
    this.includedLayout = includedLayout;
    this.submitText = submitText;
    this.footerRow = footerRow;
  }

  @Deprecated
  public static FormInputBinding2 bindLayoutWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes bind returns the binding registered for R.layout.form_input_2; any other
    // binding type makes it throw ClassCastException.
    return (FormInputBinding2)bind(component, root, R.layout.form_input_2);
  }

  @NonNull
  public static FormInputBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormInputBinding2 inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormInputBinding2 inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FormInputBinding2)inflateInternal(inflater, R.layout.form_input_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormInputBinding2 inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must place the returned root in a
    // hierarchy.
    return (FormInputBinding2)inflateInternal(inflater, R.layout.form_input_2, null, false, component);
  }

  public static FormInputBinding2 bindLayout(@NonNull View root) {
    return bindLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
