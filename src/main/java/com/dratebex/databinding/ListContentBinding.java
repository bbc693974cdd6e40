/*
 * Exposes the views of the list_content layout: header, content and footer LinearLayouts, a title
 * TextView, two ImageViews, a FrameLayout and a RecyclerView. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.list_content, and every bind overload reaches
 * ViewDataBinding.bind with the same id. Each result is cast to ListContentBinding. Calls that do
 * not name a component use DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class ListContentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Three parameters are LinearLayouts and two are ImageViews. Because these share types, the
   * argument order alone keeps headerLayout, contentLayout and footerLayout, and iconImage and
   * arrowImage, tied to the right views. The remaining arguments go unchanged to ViewDataBinding.
   */
  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, ImageView iconImage,
      LinearLayout contentLayout, FrameLayout frameContainer, RecyclerView recyclerView,
      ImageView arrowImage, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.arrowImage = arrowImage;
    this.footerLayout = footerLayout;
  }

  @Deprecated
  @NonNull
  public static ListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The caller chooses whether the inflated view is added to root. If root is null, nothing is
    // attached even when attachToRoot is true.
    return (ListContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the deprecated two-argument form with the default component: no parent, not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here. The parent and attach flag come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attach to false, so the returned root view is detached.
    return (ListContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_content, null, false, component);
  }

  public static ListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated from list_content. A binding of another class from ViewDataBinding
    // would throw ClassCastException at the cast.
    return (ListContentBinding)ViewDataBinding.bind(component, view, R.layout.list_content);
  }
}
