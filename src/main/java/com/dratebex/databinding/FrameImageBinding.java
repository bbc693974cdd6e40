/*
 * Inflates or wraps R.layout.layout_id_low_n7 and exposes its frames and images as typed fields.
 * The default-component overloads forward to the component overloads, and those call
 * ViewDataBinding.inflateInternal or bind. Either call returns a concrete subclass that passes the
 * located views to the protected constructor. Every path uses the same layout id, so the returned
 * object always matches that layout.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Abstract binding for R.layout.layout_id_low_n7. It exposes four FrameLayout fields and four
 * ImageView fields. Field order does not follow type order: fourthFrame comes after the images.
 */
public abstract class FrameImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final FrameLayout fourthFrame;

  /**
   * Parameters come in the same order as the fields, with fourthFrame last. A subclass must pass
   * the views in exactly this sequence: swapping two views of the same type still compiles but
   * points fields at the wrong views.
   */
  protected FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      FrameLayout fourthFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fourthFrame = fourthFrame;
  }

  @Deprecated
  public static FrameImageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.layout_id_low_n7.
    return (FrameImageBinding)bind(component, view, R.layout.layout_id_low_n7);
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameImageBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached) {
    // attached only takes effect with a non-null viewGroup. Otherwise the root is returned without
    // a parent.
    return inflateAttachedWithComponent(inflater, viewGroup, attached, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameImageBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached, @Nullable Object component) {
    return (FrameImageBinding)inflateInternal(inflater, R.layout.layout_id_low_n7, viewGroup, attached, component);
  }

  @Deprecated
  @NonNull
  public static FrameImageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout params are not taken from any container.
    return (FrameImageBinding)inflateInternal(inflater, R.layout.layout_id_low_n7, null, false, component);
  }

  public static FrameImageBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one; the view must come from layout_id_low_n7
    // for the cast inside bindWithComponent to succeed.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
