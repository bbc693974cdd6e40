/*
 * Binds R.layout.refresh_list_layout and exposes a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout as public final fields. Both the bind path and the inflate path hand this
 * layout id to ViewDataBinding, whose mapper creates the concrete subclass. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListLayoutBinding extends ViewDataBinding {

   
    @NonNull
    public final LinearLayout linearLayout;
   
    @NonNull
    public final RecyclerView recyclerView;
   
    /**
     * No refresh or load-more listener is attached here; callers register them on this field
     * themselves.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Stores each of the three views once, straight from the arguments and with no check, so
     * whether they are non-null depends on what the subclass passes.
     */
    protected RefreshListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout linearLayout
        ,RecyclerView recyclerView
        ,SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static RefreshListLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return ((RefreshListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.refresh_list_layout));
    }

    @NonNull
    public static RefreshListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static RefreshListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the mapper returns this type for refresh_list_layout. With attachToRoot
        // set to true, the tree is also added to root.
        return ((RefreshListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list_layout, root, attachToRoot, component));
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static RefreshListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ((RefreshListLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_list_layout, null, false, component));
    }

    public static RefreshListLayoutBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
