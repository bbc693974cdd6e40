/*
 * Exposes the views of the list_page layout as final fields set once in the constructor: a
 * toolbar, a content column, a title, back, add and filter images, a RecyclerView with its empty
 * text, and footer and bottom bars with a submit text. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the fuller form. That form names
 * R.layout.list_page, which is what lets its result be cast to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView submitText;

  /**
   * Arguments must follow this order. Several share a type, such as three ImageViews and three
   * TextViews, so a misordered call compiles and silently binds backImage to the view meant for
   * addImage.
   */
  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, LinearLayout contentLayout, TextView titleText, ImageView backImage,
      RecyclerView listView, TextView emptyText, ImageView addImage, RelativeLayout footerLayout,
      ImageView filterImage, RelativeLayout bottomLayout, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.backImage = backImage;
    this.listView = listView;
    this.emptyText = emptyText;
    this.addImage = addImage;
    this.footerLayout = footerLayout;
    this.filterImage = filterImage;
    this.bottomLayout = bottomLayout;
    this.submitText = submitText;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_page, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false. The root is not
    // attached, and its XML layout params are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_page, null, false, component);
  }

  public static ListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding if view was already bound. A view from another layout fails the
    // layout check inside the mapper.
    return (ListPageBinding)ViewDataBinding.bind(component, view, R.layout.list_page);
  }
}
