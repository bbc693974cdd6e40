/*
 * Holds the views of R.layout.warrants_refresh_layout: a toolbar, a search input, several
 * DinTextView labels, a pair of image views, a WarrantsRefreshRv, a RecyclerView and an
 * empty-state layout with a hint. Callers obtain an instance through the static inflate methods,
 * or through bind for a root already inflated. Each method settles the component,
 * DataBindingUtil's default if none is given. It then hands off to ViewDataBinding.bind or
 * inflateInternal and casts the result to this abstract type.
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

import views.BaseBar;
import views.DinEditText;
import views.DinTextView;
import views.WarrantsRefreshRv;

public abstract class WarrantsRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final DinTextView titleText;

  @NonNull
  public final DinEditText searchInput;

  @NonNull
  public final DinTextView countText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final DinTextView leftText;

  @NonNull
  public final DinTextView rightText;

  @NonNull
  public final WarrantsRefreshRv refreshList;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Stores the thirteen views in final fields. titleText, countText, leftText and rightText are
   * all DinTextView, and leftIcon and rightIcon are both ImageView. The subclass must therefore
   * keep this parameter order, or a label or icon would be drawn in its neighbour's place.
   */
  protected WarrantsRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar, DinTextView titleText, DinEditText searchInput, DinTextView countText,
      ImageView leftIcon, ImageView rightIcon, DinTextView leftText, DinTextView rightText,
      WarrantsRefreshRv refreshList, FrameLayout frameContainer, RecyclerView recyclerView,
      RelativeLayout emptyLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.countText = countText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftText = leftText;
    this.rightText = rightText;
    this.refreshList = refreshList;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.hintText = hintText;
  }

  @Deprecated
  public static WarrantsRefreshLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Wraps views already in root; root must be the top of an inflated warrants_refresh_layout.
    return (WarrantsRefreshLayoutBinding)ViewDataBinding.bind(component, root, R.layout.warrants_refresh_layout);
  }

  @NonNull
  public static WarrantsRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path, so the returned root is detached and lacks parent-derived layout
    // params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantsRefreshLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only supplies the default component; parent and attachToParent are passed through.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantsRefreshLayoutBinding inflateWithAttachAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root joins parent right away. With false, a non-null parent
    // only shapes the root's layout params.
    return (WarrantsRefreshLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.warrants_refresh_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WarrantsRefreshLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false flag are what the plain inflate method relies on to return a
    // detached view.
    return (WarrantsRefreshLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.warrants_refresh_layout, null, false, component);
  }

  public static WarrantsRefreshLayoutBinding bind(@NonNull View root) {
    // Inflates nothing; it maps an existing hierarchy to the fields above.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
