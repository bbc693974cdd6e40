/*
 * Exposes the views of the edit_form layout as typed fields, built by inflating that layout or by
 * binding a tree that is already inflated. The inflate and bind overloads chain down to
 * ViewDataBinding.inflateInternal or the inherited bind with edit_form's id, and the shorter ones
 * supply DataBindingUtil's default component. The tree includes a nested layout, which is reached
 * through its own binding object rather than as a plain view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFirst;

  @NonNull
  public final EditText editSecond;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final EditText editThird;

  @NonNull
  public final TextView textView;

  /**
   * This holds a child binding object, not a view, so the included layout's views are reached
   * through this object rather than through a view field of this class.
   */
  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final EditText editFourth;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText editFifth;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Five EditText and five TextView parameters are matched by position, so reordering same-typed
   * arguments compiles yet wires the wrong views. _localFieldCount sizes the superclass's tracking
   * of observable fields.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFirst, EditText editSecond, RelativeLayout relativeContainer,
      EditText editThird, TextView textView, BaseHeadBinding includedBinding,
      TextView textViewSecond, EditText editFourth, ImageView imageView,
      EditText editFifth, RelativeLayout relativeSecond, FrameLayout frameContainer,
      TextView textViewThird, TextView textViewFourth, TextView textViewFifth,
      ImageView imageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.relativeContainer = relativeContainer;
    this.editThird = editThird;
    this.textView = textView;
    this.includedBinding = includedBinding;
    this.textViewSecond = textViewSecond;
    this.editFourth = editFourth;
    this.imageView = imageView;
    this.editFifth = editFifth;
    this.relativeSecond = relativeSecond;
    this.frameContainer = frameContainer;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.imageSecond = imageSecond;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to inflateInternal(inflater, edit_form, null, false, default component),
    // giving no parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only supplies the default component. With attachToRoot true the tree is added under
    // root; with false, root is used just for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, R.layout.edit_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, R.layout.edit_form, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given component.
   *
   * @param view the root view of the hierarchy.
   * @param component the binding component, or null.
   * @return A binding for the view hierarchy rooted at the view.
   */
  @Deprecated
  public static EditFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind result is cast down to this type, so pass the root view of an edit_form
    // hierarchy.
    return (EditFormBinding)bind(component, view, R.layout.edit_form);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default component.
   *
   * @param view the root view of the hierarchy.
   * @return A binding for the view hierarchy rooted at the view.
   */
  public static EditFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
