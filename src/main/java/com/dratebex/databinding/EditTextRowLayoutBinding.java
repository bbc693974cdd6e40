/*
 * Gives typed access to the views of R.layout.edit_text_row_layout: several text views, an input
 * field, two relative layouts and a nested binding for an included layout. Objects are created
 * only through the static bind and inflate methods. Those end in ViewDataBinding.bind or
 * inflateInternal and cast the result to this abstract type.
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

public abstract class EditTextRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final EditText inputField;

  /**
   * A binding object rather than a view, so the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final BaseHeadBinding includedRow;

  @NonNull
  public final TextView trailingText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Writes each argument once into its final field. The TextView and RelativeLayout parameters
   * repeat types, so a swapped argument in the subclass's call would compile but point a field at
   * the wrong view.
   */
  protected EditTextRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, RelativeLayout rowLayout, TextView firstText, TextView secondText,
      EditText inputField, BaseHeadBinding includedRow, TextView trailingText,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.rowLayout = rowLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.inputField = inputField;
    this.includedRow = includedRow;
    this.trailingText = trailingText;
    this.footerLayout = footerLayout;
  }

  @Deprecated
  public static EditTextRowLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Only wraps an existing hierarchy; root must come from edit_text_row_layout for the lookup
    // and the cast to succeed.
    return (EditTextRowLayoutBinding)ViewDataBinding.bind(component, root, R.layout.edit_text_row_layout);
  }

  @NonNull
  public static EditTextRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditTextRowLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the default component is added; the other arguments reach inflateInternal as given.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextRowLayoutBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (EditTextRowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_row_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditTextRowLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, and the root gets no layout params from its XML because there is
    // no parent to build them against.
    return (EditTextRowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_row_layout, null, false, component);
  }

  public static EditTextRowLayoutBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
