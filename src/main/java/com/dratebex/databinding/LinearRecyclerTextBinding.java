/*
 * Gives typed handles to the R.layout.linear_recycler_text layout: a LinearLayout, a RecyclerView
 * and a TextView named emptyText, stored in final fields by the protected constructor. Static
 * inflate and bind overloads build the binding or attach it to an existing view. Those without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(). The rest call
 * ViewDataBinding with this layout id and cast the result back.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class LinearRecyclerTextBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * The fields keep exactly the views passed here for the life of the binding, because they are
   * final and set nowhere else.
   */
  protected LinearRecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Deprecated
  public static LinearRecyclerTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinearRecyclerTextBinding)ViewDataBinding.bind(component, view, R.layout.linear_recycler_text);
  }

  @NonNull
  public static LinearRecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinearRecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent as root, even with attachToRoot false, lets the inflater build
    // layout params from it; attachToRoot true also adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinearRecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LinearRecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.linear_recycler_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LinearRecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LinearRecyclerTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.linear_recycler_text, null, false, component);
  }

  public static LinearRecyclerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
