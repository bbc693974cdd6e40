/*
 * Binds the frame_layout_indicator layout, exposing a FrameLayout, a CoolIndicator and a nested
 * BaseHeadBinding. Static factories inflate that layout or wrap an existing root of it. The
 * factories without a component argument look up DataBindingUtil.getDefaultComponent() and pass
 * through the component-taking overloads to ViewDataBinding.inflateInternal or bind, always with
 * R.layout.frame_layout_indicator.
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

import com.dratebex.R;

import views.CoolIndicator;

public abstract class FrameLayoutIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * includedBinding is a BaseHeadBinding object rather than a View, so its own views are reached
   * through it.
   */
  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final CoolIndicator indicator;

  /**
   * The arguments are positional: frameLayout, then includedBinding, then indicator, which matches
   * the order the fields are declared in.
   */
  protected FrameLayoutIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, BaseHeadBinding includedBinding, CoolIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includedBinding = includedBinding;
    this.indicator = indicator;
  }

  @Deprecated
  public static FrameLayoutIndicatorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FrameLayoutIndicatorBinding)bind(component, view, R.layout.frame_layout_indicator);
  }

  @NonNull
  public static FrameLayoutIndicatorBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent with a null parent and attachToRoot false, so the returned
    // root has no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameLayoutIndicatorBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false leaves it detached while using root for
    // layout parameters.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameLayoutIndicatorBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FrameLayoutIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frame_layout_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrameLayoutIndicatorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrameLayoutIndicatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frame_layout_indicator, null, false, component);
  }

  /**
   * Wraps a frame_layout_indicator root that already exists, using the default component.
   */
  public static FrameLayoutIndicatorBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
