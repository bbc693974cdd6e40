/*
 * Exposes the views of layout R.layout.f as final public fields and offers static inflate and bind
 * entry points that return a concrete binding. A subclass constructor locates the views and passes
 * them in; this constructor only calls the superclass and stores them. Every inflate overload ends
 * in inflateInternal with R.layout.f, and every bind overload ends in ViewDataBinding.bind with
 * the same id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Abstract base for layout R.layout.f: a header, a list inside a refresh layout, and an
 * empty-state text.
 */
public abstract class RefreshListBinding10 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    @androidx.annotation.NonNull
    public final BaseHeadBinding toolbar;

    @androidx.annotation.NonNull
    public final RecyclerView list;

    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView emptyText;


    protected RefreshListBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , BaseHeadBinding toolbar
        , RecyclerView list
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , TextView emptyText
    ) {
        // The views are assigned after the superclass constructor returns, and only once, since
        // every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @Deprecated
    public static RefreshListBinding10 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for views inflated from R.layout.f.
        return (RefreshListBinding10)bind(component, view, R.layout.f);
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form is the non-deprecated way to inflate into a parent; it forwards
        // to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshListBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false with a non-null root still uses
        // root to build the layout params.
        return (RefreshListBinding10)inflateInternal(inflater, R.layout.f, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshListBinding10 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent, so the layout's root is created without parent layout params.
        return (RefreshListBinding10)inflateInternal(inflater, R.layout.f, null, false, component);
    }
    public static RefreshListBinding10 bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view; it must come from R.layout.f or the cast fails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
