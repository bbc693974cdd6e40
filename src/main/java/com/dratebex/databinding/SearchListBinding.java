/*
 * Declares the views of the comment layout and offers static factories that return this binding. A
 * subclass passes the title bar, the recycler, the input and the image to the protected
 * constructor, which stores them as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_comment. The bind overloads wrap an
 * existing view, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

/**
 * Binding for R.layout.activity_comment, the comment screen: a title bar, a text input, a picked-
 * image preview and the list of picked media.
 */
public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView imageView;

  /**
   * The argument order matters: a subclass must pass the views in this order. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar,
      RecyclerView recyclerView,
      EditText searchInput,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.imageView = imageView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as in LayoutInflater.
    return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root has no parent layout params until a caller adds it.
    return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static SearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds. The cast relies on that binding
    // extending this class.
    return (SearchListBinding)bind(component, view, R.layout.activity_comment);
  }
}
