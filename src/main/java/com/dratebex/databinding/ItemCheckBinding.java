/*
 * Declares the abstract binding type for the item_check layout: five public view references set
 * once in the constructor, plus static factories that inflate or bind that layout. The createView
 * and createViewAttached shortcuts fill in DataBindingUtil's default component and forward to the
 * component-taking variants, which pass R.layout.item_check to inflateInternal. bindView likewise
 * forwards to bindWithComponent, which calls bind.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class ItemCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelLeft;

  @NonNull
  public final TextView labelRight;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FakeBoldTextView boldLabel;

  @NonNull
  public final TextView hint;

  /**
   * Subclasses must pass the views in this parameter order, which differs from field order:
   * checkBox comes last here but is declared third.
   */
  protected ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelLeft, TextView labelRight, FakeBoldTextView boldLabel, TextView hint,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
    this.boldLabel = boldLabel;
    this.hint = hint;
    this.checkBox = checkBox;
  }

  @Deprecated
  public static ItemCheckBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view was inflated from.
    return (ItemCheckBinding)bind(component, view, R.layout.item_check);
  }

  @NonNull
  public static ItemCheckBinding createView(@NonNull LayoutInflater inflater) {
    return createViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckBinding createViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return createViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckBinding createViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCheckBinding)inflateInternal(inflater, R.layout.item_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCheckBinding createViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return (ItemCheckBinding)inflateInternal(inflater, R.layout.item_check, null, false, component);
  }

  public static ItemCheckBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
