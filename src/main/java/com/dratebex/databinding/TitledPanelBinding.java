/*
 * Holds the title bar, a title text, two panels and a footer text from the titled_panel layout,
 * with static factories that inflate or bind it. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or bind with R.layout.titled_panel and cast the result to this class.
 */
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

import views.BaseBar;

/**
 * Abstract; instances come from a subclass whose constructor call fills every final field.
 */
public abstract class TitledPanelBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * firstPanel and secondPanel are exposed only as containers, and their children are not bound as
   * separate fields here.
   */
  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final TextView footerText;

  /**
   * titleText and footerText are both TextViews, as are the two RelativeLayout panels, so swapping
   * either pair in the call compiles but attaches each field to the other view.
   */
  protected TitledPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar titleBar, TextView titleText, RelativeLayout firstPanel, RelativeLayout secondPanel,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.footerText = footerText;
  }

  @Deprecated
  public static TitledPanelBinding bindLayoutWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Wraps an existing root; the cast throws ClassCastException if bind returns a binding other
    // than this class.
    return (TitledPanelBinding)bind(component, root, R.layout.titled_panel);
  }

  @NonNull
  public static TitledPanelBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitledPanelBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitledPanelBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TitledPanelBinding)inflateInternal(inflater, R.layout.titled_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitledPanelBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the returned root needs to be added to a hierarchy
    // by the caller.
    return (TitledPanelBinding)inflateInternal(inflater, R.layout.titled_panel, null, false, component);
  }

  public static TitledPanelBinding bindLayout(@NonNull View root) {
    // Forwards to bindLayoutWithComponent with the default component and, unlike the inflate
    // methods, has no @NonNull annotation.
    return bindLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
