/*
 * Holds final references to four image and container pairs plus an included header binding from
 * the image_grid layout, and provides static factories that inflate or bind that layout. The
 * non-deprecated factories add the default component and forward to the deprecated ones, which
 * call inflateInternal or bind with R.layout.image_grid and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ImageGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RelativeLayout firstContainer;

  /**
   * A nested BaseHeadBinding, not a View; the header's own views are reached through it.
   */
  @NonNull
  public final BaseHeadBinding includedLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout thirdContainer;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RelativeLayout fourthContainer;

  /**
   * Each image comes right before its container, but includedLayout sits between the first and
   * second pairs, so the parameter order is not a plain repeating pattern. A caller building the
   * argument list in a loop over pairs would shift every slot after the first pair.
   */
  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, RelativeLayout firstContainer, BaseHeadBinding includedLayout,
      ImageView secondImage, RelativeLayout secondContainer, ImageView thirdImage,
      RelativeLayout thirdContainer, ImageView fourthImage, RelativeLayout fourthContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.firstContainer = firstContainer;
    this.includedLayout = includedLayout;
    this.secondImage = secondImage;
    this.secondContainer = secondContainer;
    this.thirdImage = thirdImage;
    this.thirdContainer = thirdContainer;
    this.fourthImage = fourthImage;
    this.fourthContainer = fourthContainer;
  }

  @Deprecated
  public static ImageGridBinding bindLayoutWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Binds an existing root to R.layout.image_grid; if the binding returned is of another type,
    // the cast throws ClassCastException.
    return (ImageGridBinding)bind(component, root, R.layout.image_grid);
  }

  @NonNull
  public static ImageGridBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageGridBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageGridBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal, so a true flag adds the new
    // tree to root.
    return (ImageGridBinding)inflateInternal(inflater, R.layout.image_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageGridBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageGridBinding)inflateInternal(inflater, R.layout.image_grid, null, false, component);
  }

  /**
   * Forwards to bindLayoutWithComponent with DataBindingUtil.getDefaultComponent().
   */
  public static ImageGridBinding bindLayout(@NonNull View root) {
    return bindLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
