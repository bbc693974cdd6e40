/*
 * Declares the views of R.layout.activity_concept_plate as public final fields and offers static
 * factories that either inflate that layout or bind to an already inflated view. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with this
 * layout id and the given component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.BaseBar;

/**
 * Binding for R.layout.activity_concept_plate, a refreshable list screen with a title bar, a sort
 * header (footerLayout and its icon) and an empty state.
 */
public abstract class MainPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar toolbar;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Only subclasses can build this. Each view argument is stored once in a final field, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar toolbar,
      LinearLayout listContainer,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView emptyText,
      ImageView icon,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.icon = icon;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MainPageBinding>inflateInternal(inflater, R.layout.activity_concept_plate, root, attachToRoot, component);
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout_ attributes of the layout's root are not applied and the
    // caller must attach the view itself.
    return ViewDataBinding.<MainPageBinding>inflateInternal(inflater, R.layout.activity_concept_plate, null, false, component);
  }

  public static MainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to MainPageBinding; the view is expected to be the root of an inflated
    // activity_concept_plate.
    return (MainPageBinding)bind(component, view, R.layout.activity_concept_plate);
  }
}
