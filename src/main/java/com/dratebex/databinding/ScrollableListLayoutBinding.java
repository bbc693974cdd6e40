/*
 * Exposes the views of R.layout.scrollable_list_layout to code: a title, close button, search
 * input, three RecyclerViews, a nested scroll container, a shadow frame, footer views and a
 * binding for an included layout. Callers either inflate the layout through the static inflate
 * methods or attach to an inflated hierarchy with bind. Each path supplies a component,
 * DataBindingUtil's default unless one is passed explicitly. It then ends in a ViewDataBinding
 * call whose result is cast to this abstract type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.DinEditText;
import views.FakeBoldTextView;
import views.ShadowFrameLayout;

public abstract class ScrollableListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DinEditText searchInput;

  /**
   * Typed as a binding, not a view; the included layout's widgets are reached through its fields.
   */
  @NonNull
  public final MessageItemBinding2 included;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final ShadowFrameLayout shadowContainer;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final FakeBoldTextView boldTitle;

  @NonNull
  public final RecyclerView tertiaryList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Fills the thirteen final fields from the views the concrete subclass located. The three
   * RecyclerView parameters share a type, so swapping primaryList, secondaryList or tertiaryList
   * in the caller would silently attach adapters to the wrong list.
   */
  protected ScrollableListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageButton closeButton, NestedScrollView scrollView,
      DinEditText searchInput, MessageItemBinding2 included, LinearLayout contentLayout,
      RecyclerView primaryList, ShadowFrameLayout shadowContainer, RecyclerView secondaryList,
      FakeBoldTextView boldTitle, RecyclerView tertiaryList, TextView footerText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.searchInput = searchInput;
    this.included = included;
    this.contentLayout = contentLayout;
    this.primaryList = primaryList;
    this.shadowContainer = shadowContainer;
    this.secondaryList = secondaryList;
    this.boldTitle = boldTitle;
    this.tertiaryList = tertiaryList;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  @Deprecated
  public static ScrollableListLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for root, so root has to come
    // from scrollable_list_layout.
    return (ScrollableListLayoutBinding)ViewDataBinding.bind(component, root, R.layout.scrollable_list_layout);
  }

  @NonNull
  public static ScrollableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScrollableListLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component; parent and attachToParent are forwarded unchanged.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollableListLayoutBinding inflateWithAttachAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent true adds the new root to parent. false leaves it detached and only uses
    // parent, when non-null, to build the root's layout params.
    return (ScrollableListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scrollable_list_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ScrollableListLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScrollableListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scrollable_list_layout, null, false, component);
  }

  public static ScrollableListLayoutBinding bind(@NonNull View root) {
    // Use this when the view tree already exists; it creates no views of its own.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
