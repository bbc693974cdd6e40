package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

/**
 * Binding for the relative_text layout, with four final view references set once at construction.
 */
public abstract class RelativeTextBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final DinTextView zjjlx;

  @NonNull
  public final DinTextView remain;

  /**
   * Called only by the generated subclass. The two DinTextView parameters are easy to swap because
   * they have the same type.
   */
  protected RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeContainer, TextView title, DinTextView zjjlx,
      DinTextView remain) {
    // The base class is set up before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeContainer = relativeContainer;
    this.title = title;
    this.zjjlx = zjjlx;
    this.remain = remain;
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached because no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through here with R.layout.relative_text.
    return ViewDataBinding.<RelativeTextBinding>inflateInternal(inflater, R.layout.relative_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelativeTextBinding>inflateInternal(inflater, R.layout.relative_text, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given component.
   *
   * @param view the root view of the hierarchy.
   * @param component the binding component, or null.
   * @return A binding for the view hierarchy rooted at the view.
   */
  @Deprecated
  public static RelativeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view that was inflated from relative_text.
    return (RelativeTextBinding)bind(component, view, R.layout.relative_text);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default component.
   *
   * @param view the root view of the hierarchy.
   * @return A binding for the view hierarchy rooted at the view.
   */
  public static RelativeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
