/*
 * Binds the list_page layout and exposes its title, three frame containers, a nested
 * BaseHeadBinding, a recycler list and a bold text view as final fields. The inflate and bind
 * methods without a component supply DataBindingUtil's default component and pass control to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_page and cast the outcome to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class ListPageBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final BaseHeadBinding includedBar;

  /**
   * Only the RecyclerView itself is held here. No adapter or layout manager is set, so the caller
   * must supply both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final FrameLayout frameContent;

  protected ListPageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout frameTop, FrameLayout frameBottom, BaseHeadBinding includedBar,
      RecyclerView recyclerView, FakeBoldTextView boldText, FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.includedBar = includedBar;
    this.recyclerView = recyclerView;
    this.boldText = boldText;
    this.frameContent = frameContent;
  }

  @NonNull
  public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice. Passing a parent with attachToRoot false still
    // lets the parent's layout parameters apply to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPageBinding4>inflateInternal(inflater, R.layout.list_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPageBinding4>inflateInternal(inflater, R.layout.list_page, null, false, component);
  }

  public static ListPageBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPageBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_page inflation.
    return (ListPageBinding4)bind(component, view, R.layout.list_page);
  }
}
