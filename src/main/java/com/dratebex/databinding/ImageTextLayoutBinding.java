/*
 * Binds image_text_layout, exposing its three TextViews and one ImageView through final fields.
 * Static inflate methods build the layout from R.layout.image_text_layout, and bind methods wrap
 * an existing view of that layout. All of them reach ViewDataBinding's inflateInternal or bind and
 * cast to this class. When no component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  protected ImageTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView icon, TextView subtitle, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.icon = icon;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @Deprecated
  public static ImageTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageTextLayoutBinding)bind(component, view, R.layout.image_text_layout);
  }

  @NonNull
  public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImageTextLayoutBinding)inflateInternal(inflater, R.layout.image_text_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Example: inflate(inflater) arrives here with root null and attachToRoot false.
    return (ImageTextLayoutBinding)inflateInternal(inflater, R.layout.image_text_layout, null, false, component);
  }

  public static ImageTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
