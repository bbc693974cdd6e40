/*
 * Gives typed access to the views of layout R.layout.s_2 and offers static ways to get a concrete
 * binding for it. The constructor receives nine already located views and stores them in final
 * public fields after the superclass records the component, the root and the observed-field count.
 * The inflate overloads reach inflateInternal with R.layout.s_2, and the bind overloads reach
 * ViewDataBinding.bind with the same id. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

/**
 * Abstract base for layout R.layout.s_2, which holds a custom bar, side and bottom panels, and a
 * list inside a refresh layout.
 */
public abstract class RefreshBarListBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final BaseBar header;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout leftPanel;

    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rightPanel;

    @androidx.annotation.NonNull
    public final RecyclerView list;

    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final android.widget.ImageView actionIcon;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomPanel;


    protected RefreshBarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBar header
        , android.widget.LinearLayout leftPanel
        , android.widget.ImageView icon
        , android.widget.LinearLayout rightPanel
        , RecyclerView list
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , TextView title
        , android.widget.ImageView actionIcon
        , android.widget.LinearLayout bottomPanel
    ) {
        // The superclass must be constructed before any field is set, and the views are stored
        // exactly as handed in, with no lookup or null check here.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.leftPanel = leftPanel;
        this.icon = icon;
        this.rightPanel = rightPanel;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.actionIcon = actionIcon;
        this.bottomPanel = bottomPanel;
    }

    @Deprecated
    public static RefreshBarListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast is valid only when the view's layout is R.layout.s_2.
        return (RefreshBarListBinding)bind(component, view, R.layout.s_2);
    }

    @androidx.annotation.NonNull
    public static RefreshBarListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The default component is typed as DataBindingComponent, so this call resolves to the
        // Object overload and inflates the layout with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RefreshBarListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attachToRoot unchanged; when attachToRoot is true, the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshBarListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.s_2 and builds its binding; the cast to this abstract
        // type holds only if that id maps to a subclass.
        return (RefreshBarListBinding)inflateInternal(inflater, R.layout.s_2, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshBarListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated tree detached, so the caller
        // must add the root view to a container.
        return (RefreshBarListBinding)inflateInternal(inflater, R.layout.s_2, null, false, component);
    }
    public static RefreshBarListBinding bind(@androidx.annotation.NonNull View view) {
        // For views inflated elsewhere; the binding found must belong to R.layout.s_2.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
