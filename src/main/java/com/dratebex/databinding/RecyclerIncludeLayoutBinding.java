/*
 * Exposes the views of recycler_include_layout: a title TextView, a RecyclerView, an ImageView and
 * a nested binding for the included section. Static inflate methods create the layout, and bind
 * methods wrap an existing view. Both end in a ViewDataBinding helper keyed by
 * R.layout.recycler_include_layout and a cast to this class. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Binding for R.layout.recycler_include_layout; include is a nested MessageItemBinding2 for an
 * included layout, not a plain View.
 */
public abstract class RecyclerIncludeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Views inside the included section are reached through this nested binding's own fields, not as
   * fields of this class.
   */
  @NonNull
  public final MessageItemBinding2 include;

  @NonNull
  public final ImageView image;

  /**
   * The nested binding arrives as a constructor argument, so it already exists before this object
   * is built.
   */
  protected RecyclerIncludeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView recycler, MessageItemBinding2 include, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recycler = recycler;
    this.include = include;
    this.image = image;
  }

  @Deprecated
  public static RecyclerIncludeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // If the lookup for this layout id yields another binding type, this cast throws
    // ClassCastException.
    return (RecyclerIncludeLayoutBinding)bind(component, view, R.layout.recycler_include_layout);
  }

  @NonNull
  public static RecyclerIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerIncludeLayoutBinding)inflateInternal(inflater, R.layout.recycler_include_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerIncludeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Example: inflate(inflater) lands here with a null root, so the returned view is unattached.
    return (RecyclerIncludeLayoutBinding)inflateInternal(inflater, R.layout.recycler_include_layout, null, false, component);
  }

  public static RecyclerIncludeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
