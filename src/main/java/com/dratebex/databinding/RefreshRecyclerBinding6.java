/*
 * Wraps the refresh_recycler layout, which consists of just a RecyclerView and a
 * SmartRefreshLayout. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.refresh_recycler. Binding goes through ViewDataBinding.bind with the same layout id.
 * The public no-component entry points supply DataBindingUtil's default component before
 * delegating to the deprecated component-taking variants.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding6 extends ViewDataBinding  {
    /**
     * List view reference; adapter and layout manager come from callers.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Refresh container; its listeners must be registered by callers before pull-to-refresh has
     * any effect.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Both views are stored exactly as passed, and the base class receives the remaining arguments
     * unchanged.
     */
    protected RefreshRecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @Deprecated
    public static RefreshRecyclerBinding6 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the bind result, so the view tree must belong to refresh_recycler.
        return (RefreshRecyclerBinding6) ViewDataBinding.bind(component, view, R.layout.refresh_recycler);
    }
    @NonNull
    public static RefreshRecyclerBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshRecyclerBinding6 inflateAttached(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached inflation with the default component filled in.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RefreshRecyclerBinding6 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_recycler, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static RefreshRecyclerBinding6 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Produces a parentless refresh_recycler tree that the caller places itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_recycler, null, false, component);
    }

    /**
     * Wraps existing views with the default component.
     */
    public static RefreshRecyclerBinding6 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
