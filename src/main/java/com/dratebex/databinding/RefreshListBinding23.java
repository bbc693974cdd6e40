/*
 * Holds typed references to the views of the refresh_list layout: a BaseBar toolbar, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. A binding is created either
 * by inflate, which calls ViewDataBinding.inflateInternal with R.layout.refresh_list, or by bind
 * on an existing root. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view once.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

/**
 * Represents a data binding layout.
 */
public abstract class RefreshListBinding23 extends ViewDataBinding {

    @NonNull
    public final BaseBar toolbar;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * This class sets no adapter or layout manager on the list. The caller must attach both after
     * inflation.
     */
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * No refresh or load-more listeners are registered here. Callers attach them on this
     * SmartRefreshLayout reference after inflation.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public static RefreshListBinding23 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which inflates with no parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding23 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding23 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the library maps R.layout.refresh_list to a RefreshListBinding23
        // subclass. Any other type throws a ClassCastException.
        return (RefreshListBinding23) ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding23 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false skips parent layout params. The caller must add the root view to
        // a container.
        return (RefreshListBinding23) ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, null, false, component);
    }

    public static RefreshListBinding23 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding23 bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a refresh_list layout for this cast to succeed.
        return (RefreshListBinding23) ViewDataBinding.bind(component, view, R.layout.refresh_list);
    }

    /**
     * Initializes a new RefreshListBinding23 instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected RefreshListBinding23(Object component, View rootView, int localFieldCount,
        BaseBar toolbar, LinearLayout listContainer, RecyclerView recyclerList,
        SmartRefreshLayout refreshLayout, TextView emptyText) {
        // The superclass is set up first, then each view is stored in the field with the matching
        // name. Argument order must match the parameter list exactly.
        super(component, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

}
