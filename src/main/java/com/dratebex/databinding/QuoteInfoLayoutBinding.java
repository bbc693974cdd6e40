/*
 * Wraps quote_info_layout in a binding object with one plain title view and three DinTextView
 * figure views. Instances are built only by the static factories, which funnel into
 * ViewDataBinding.bind or inflateInternal.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

/**
 * Data-binding holder for R.layout.quote_info_layout: a title and the 5-, 20- and 60-day (wuri,
 * ershiri, liushishi) figures.
 */
public abstract class QuoteInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView ershiri;

  @NonNull
  public final DinTextView liushishi;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DinTextView wuri;

  /**
   * ershiri, liushishi and wuri share a type, so the subclass must pass them in this order
   * or text lands in the wrong view.
   */
  protected QuoteInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DinTextView ershiri, DinTextView liushishi, TextView titleText, DinTextView wuri) {
    // The base class takes the component, root and local field count before the four view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ershiri = ershiri;
    this.liushishi = liushishi;
    this.titleText = titleText;
    this.wuri = wuri;
  }

  @Deprecated
  public static QuoteInfoLayoutBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Does no inflation; it maps views already in root, so root must be the top of an inflated
    // quote_info_layout.
    return (QuoteInfoLayoutBinding)ViewDataBinding.bind(component, root, R.layout.quote_info_layout);
  }

  @NonNull
  public static QuoteInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller gets an unattached root and adds it
    // itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuoteInfoLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false still shapes the root's layout params without
    // adding it.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteInfoLayoutBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (QuoteInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_info_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuoteInfoLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag here are what make plain inflate return a detached view.
    return (QuoteInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quote_info_layout, null, false, component);
  }

  public static QuoteInfoLayoutBinding bind(@NonNull View root) {
    // Mirror of inflate for views that already exist, such as a layout inflated elsewhere or
    // inside a list item.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }
}
