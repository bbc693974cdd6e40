/*
 * Gives typed access to the recycler_card layout: an ImageView, a RelativeLayout, a FrameLayout, a
 * RecyclerView and a title TextView. Every inflate overload reaches inflateInternal with the
 * recycler_card id, and bind casts the library's binding for that id. A component that is not
 * passed in becomes the default one.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class RecyclerCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * No adapter or layout manager is set here, so whoever holds the binding has to supply them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Views are stored in argument order, and the count of observed fields goes to the parent.
   */
  protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, FrameLayout frameLayout,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RecyclerCardBinding>inflateInternal(inflater, R.layout.recycler_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root for the caller to attach.
    return ViewDataBinding.<RecyclerCardBinding>inflateInternal(inflater, R.layout.recycler_card, null, false, component);
  }

  public static RecyclerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_card.
    return (RecyclerCardBinding)bind(component, view, R.layout.recycler_card);
  }
}
