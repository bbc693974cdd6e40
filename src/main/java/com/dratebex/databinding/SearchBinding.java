/*
 * Collects the views of the search layout: a search EditText, a clear icon, an empty-state
 * LinearLayout, a FrameLayout and a RecyclerView list. The header is held as a BaseHeadBinding
 * rather than a View. The static inflate and bind methods pass R.layout.search to ViewDataBinding
 * and cast the result to SearchBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class SearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchInput;

  /**
   * Unlike the other fields, this one is typed as BaseHeadBinding instead of a View subclass. Code
   * that reaches the header's contents goes through that object.
   */
  @NonNull
  public final BaseHeadBinding headerLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView listView;

  /**
   * Stores one BaseHeadBinding and five views after passing the first three arguments to
   * ViewDataBinding. The parameter types all differ, so argument order is checked by the compiler
   * here.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, BaseHeadBinding headerLayout, ImageView clearIcon,
      LinearLayout emptyLayout, FrameLayout frameContainer, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.headerLayout = headerLayout;
    this.clearIcon = clearIcon;
    this.emptyLayout = emptyLayout;
    this.frameContainer = frameContainer;
    this.listView = listView;
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root together with attachToRoot true adds the inflated search view to root.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the caller adds the returned view
    // itself.
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search, null, false, component);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing hierarchy inflated from the search layout. A binding of another class
    // fails the cast with ClassCastException.
    return (SearchBinding)ViewDataBinding.bind(component, view, R.layout.search);
  }
}
