/*
 * Gives typed access to the edit_form layout: title and label texts, two icons, a row container,
 * an editable input field, hint texts and a nested BaseHeadBinding for an included header. The
 * static inflate overloads turn R.layout.edit_form into a view tree and return this binding for
 * it, while bind wraps a tree that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and hand it to the deprecated variants that do the work.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class EditFormBinding8 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout inputRow;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  /**
   * A direct handle to the EditText, so code can read the typed text or listen to it without a
   * findViewById lookup.
   */
  @NonNull
  public final EditText inputField;

  /**
   * This is a binding object, not a view, so the included header's views are fields of
   * BaseHeadBinding, not of this class.
   */
  @NonNull
  public final BaseHeadBinding includedBar;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final TextView hintThree;

  @NonNull
  public final TextView hintFour;

  /**
   * Every argument is stored as it is given. The class is abstract, so this runs only through a
   * subclass constructor.
   */
  protected EditFormBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView leftIcon, TextView labelOne, TextView labelTwo,
      ImageView rightIcon, RelativeLayout inputRow, TextView valueOne, TextView valueTwo,
      EditText inputField, BaseHeadBinding includedBar, TextView hintOne, TextView hintTwo,
      TextView hintThree, TextView hintFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.rightIcon = rightIcon;
    this.inputRow = inputRow;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.inputField = inputField;
    this.includedBar = includedBar;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.hintFour = hintFour;
  }

  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater) {
    // The short form uses the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFormBinding8>inflateInternal(inflater, R.layout.edit_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditFormBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the form is returned detached from any hierarchy.
    return ViewDataBinding.<EditFormBinding8>inflateInternal(inflater, R.layout.edit_form, null, false, component);
  }

  public static EditFormBinding8 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding8 bind(@NonNull View view, @Nullable Object component) {
    return (EditFormBinding8)bind(component, view, R.layout.edit_form);
  }
}
