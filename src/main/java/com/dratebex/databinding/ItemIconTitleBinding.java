/*
 * Declares the abstract binding for item_icon_title. It exposes an icon, a label, a RelativeLayout
 * and four FakeBoldTextView references that a concrete subclass supplies through the constructor.
 * Static helpers either inflate the layout or bind an existing view. The short forms supply
 * DataBindingUtil's default component and then delegate to the deprecated forms that take a
 * component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class ItemIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FakeBoldTextView boldValue;

  @NonNull
  public final FakeBoldTextView boldSubtitle;

  @NonNull
  public final FakeBoldTextView boldHint;

  /**
   * Argument order differs from the field declarations. Here rootLayout is third and label fourth,
   * while label is declared before rootLayout, so a subclass passing views in field order would
   * swap them.
   */
  protected ItemIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView boldTitle, ImageView icon, RelativeLayout rootLayout, TextView label,
      FakeBoldTextView boldValue, FakeBoldTextView boldSubtitle, FakeBoldTextView boldHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldTitle = boldTitle;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.label = label;
    this.boldValue = boldValue;
    this.boldSubtitle = boldSubtitle;
    this.boldHint = boldHint;
  }

  @Deprecated
  public static ItemIconTitleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemIconTitleBinding)bind(component, view, R.layout.item_icon_title);
  }

  @NonNull
  public static ItemIconTitleBinding createView(@NonNull LayoutInflater inflater) {
    return createViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIconTitleBinding createViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return createViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconTitleBinding createViewAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return (ItemIconTitleBinding)inflateInternal(inflater, R.layout.item_icon_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIconTitleBinding createViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIconTitleBinding)inflateInternal(inflater, R.layout.item_icon_title, null, false, component);
  }

  public static ItemIconTitleBinding bindView(@NonNull View view) {
    // Reuses bindWithComponent, so binding an already inflated view also goes through bind with
    // item_icon_title's id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
