/*
 * Wraps layout R.layout.layout_id_g8 in a typed holder and exposes its lists, text view and
 * containers as fields. The inflate overloads and the bind overload fill in DataBindingUtil's
 * default component, then hand off to ViewDataBinding.inflateInternal or bind. The library then
 * creates the concrete subclass, which supplies the views through the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.DinTextView;

/**
 * Abstract binding for R.layout.layout_id_g8. It holds two RecyclerViews, a DinTextView and two
 * LinearLayouts.
 */
public abstract class RecyclerListBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DinTextView dinText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * recyclerView comes first and secondRecyclerView last, and both have the same type. A subclass
   * that swaps them still compiles but exposes each list under the other's name.
   */
  protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DinTextView dinText, LinearLayout firstLayout,
      LinearLayout secondLayout, RecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dinText = dinText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Deprecated
  public static RecyclerListBinding5 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view comes from R.layout.layout_id_g8.
    return (RecyclerListBinding5)bind(component, view, R.layout.layout_id_g8);
  }

  @NonNull
  public static RecyclerListBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding5 inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached) {
    // Attachment happens only when attached is true and viewGroup is not null.
    return inflateAttachedWithComponent(inflater, viewGroup, attached, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding5 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached, @Nullable Object component) {
    return (RecyclerListBinding5)inflateInternal(inflater, R.layout.layout_id_g8, viewGroup, attached, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding5 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerListBinding5)inflateInternal(inflater, R.layout.layout_id_g8, null, false, component);
  }

  public static RecyclerListBinding5 bind(@NonNull View view) {
    // Binds an already-inflated view, so nothing new is inflated; the view must come from
    // layout_id_g8.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
