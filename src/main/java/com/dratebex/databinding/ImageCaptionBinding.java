/*
 * Gives typed access to the two views of the layout_image_caption layout, either by inflating that
 * layout or by wrapping an existing tree inflated from it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with that
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ImageCaptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView captionText;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the two
   * views, which are set only here since both fields are final.
   */
  protected ImageCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.captionText = captionText;
  }

  @NonNull
  public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_caption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_caption, null, false, component);
  }

  public static ImageCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_image_caption tree; the id given to bind and the type in
    // the cast must refer to the same layout.
    return (ImageCaptionBinding)bind(component, view, R.layout.layout_image_caption);
  }
}
