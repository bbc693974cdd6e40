/*
 * Binds the bar_frame_list layout and exposes its bar, frame container, list and an included bar
 * section as final fields fixed at construction. The static inflate overloads build the view tree
 * from that layout, and the bind overloads wrap a tree that already exists. The variants without a
 * component pass DataBindingUtil's default component into the deprecated variants.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public abstract class BarFrameListBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar barView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Holds a nested binding rather than a view, so the views of the included section are reached
   * through this object's own fields.
   */
  @NonNull
  public final MessageItemBinding2 includedBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected BarFrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar barView, FrameLayout frameContent, MessageItemBinding2 includedBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.frameContent = frameContent;
    this.includedBar = includedBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BarFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is detached and LayoutInflater does not apply the root
    // layout parameters from the XML. Use the three-argument form to inflate against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BarFrameListBinding>inflateInternal(inflater, R.layout.bar_frame_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BarFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarFrameListBinding>inflateInternal(inflater, R.layout.bar_frame_list, null, false, component);
  }

  public static BarFrameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarFrameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarFrameListBinding)bind(component, view, R.layout.bar_frame_list);
  }
}
