/*
 * Holds typed, final references to six views of contact_picker_layout: two TextViews, an
 * ImageButton, a DinEditText, a RecyclerView and a SideBar. Instances come from inflating that
 * layout or from binding to a view already made from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it down, so every path reaches inflateInternal or
 * the base bind with the same layout id.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import picker.SideBar;

import views.DinEditText;

public abstract class ContactPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView topText;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final DinEditText searchInput;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView indexText;

  /**
   * Parameters must arrive in declared order. topText and indexText share the TextView type, so
   * swapping them still compiles and leaves each field pointing at the other view.
   */
  protected ContactPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topText, ImageButton actionButton, DinEditText searchInput,
      RecyclerView contactList, SideBar sideBar, TextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topText = topText;
    this.actionButton = actionButton;
    this.searchInput = searchInput;
    this.contactList = contactList;
    this.sideBar = sideBar;
    this.indexText = indexText;
  }

  @Deprecated
  public static ContactPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactPickerBinding)bind(component, view, R.layout.contact_picker_layout);
  }

  @NonNull
  public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form. With attachToRoot true and a non-null root,
    // LayoutInflater adds the inflated tree to root; otherwise a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContactPickerBinding)inflateInternal(inflater, R.layout.contact_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContactPickerBinding)inflateInternal(inflater, R.layout.contact_picker_layout, null, false, component);
  }

  public static ContactPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
