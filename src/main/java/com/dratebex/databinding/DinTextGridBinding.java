/*
 * Exposes the seventeen views of the din_text_grid layout as public final fields, including
 * images, text views, DinTextViews and a FrameLayout, so callers reach them without lookups. Every
 * inflate and bind path uses the din_text_grid layout id. Overloads without a component supply the
 * default one and forward to those that take it.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

public abstract class DinTextGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * DinTextView and TextView fields pair up by number from 1 to 5. dinTextView6 has no TextView
   * with the same number, and textView6 to textView8 stand alone.
   */
  @NonNull
  public final DinTextView dinTextView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DinTextView dinTextView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final DinTextView dinTextView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final DinTextView dinTextView4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final DinTextView dinTextView5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final DinTextView dinTextView6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Parameters arrive in the same order the fields are declared, and each is stored unchanged. A
   * subclass that swaps two arguments of the same type, such as textView1 and textView2, still
   * compiles but wires the wrong view to each field.
   */
  protected DinTextGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, DinTextView dinTextView1, TextView textView1, FrameLayout frameLayout,
      DinTextView dinTextView2, TextView textView2, DinTextView dinTextView3, TextView textView3,
      DinTextView dinTextView4, TextView textView4, DinTextView dinTextView5, TextView textView5,
      DinTextView dinTextView6, ImageView imageView2, TextView textView6, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.dinTextView1 = dinTextView1;
    this.textView1 = textView1;
    this.frameLayout = frameLayout;
    this.dinTextView2 = dinTextView2;
    this.textView2 = textView2;
    this.dinTextView3 = dinTextView3;
    this.textView3 = textView3;
    this.dinTextView4 = dinTextView4;
    this.textView4 = textView4;
    this.dinTextView5 = dinTextView5;
    this.textView5 = textView5;
    this.dinTextView6 = dinTextView6;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @NonNull
  public static DinTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DinTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DinTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DinTextGridBinding>inflateInternal(inflater, R.layout.din_text_grid, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DinTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DinTextGridBinding>inflateInternal(inflater, R.layout.din_text_grid, null, false, component);
  }

  public static DinTextGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DinTextGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, which assumes the view was inflated from
    // din_text_grid.
    return (DinTextGridBinding)bind(component, view, R.layout.din_text_grid);
  }
}
