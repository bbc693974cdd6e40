/*
 * Holds the views of the refresh_list layout: a BaseBar, a header LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a footer label. Every factory method ends in a ViewDataBinding call with
 * R.layout.refresh_list. The no-component methods add DataBindingUtil's default component. Setting
 * up the list adapter and the refresh and load callbacks is left to callers, who reach the views
 * through the final public fields.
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

public abstract class RefreshListBinding20 extends ViewDataBinding  {
    @NonNull
    public final BaseBar titleBar;
    @NonNull
    public final LinearLayout listHeader;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Refresh container from the SmartRefreshLayout library; refresh and load-more listeners are
     * not set here, so pulling does nothing until a caller registers them.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView footerLabel;
    /**
     * Five views are assigned in parameter order and stay fixed afterwards; the component, root
     * and field count go to ViewDataBinding.
     */
    protected RefreshListBinding20(Object _bindingComponent, View _root, int _localFieldCount,
                               BaseBar titleBar, LinearLayout listHeader, RecyclerView recyclerView,
                               SmartRefreshLayout refreshLayout, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerLabel = footerLabel;
    }
    @Deprecated
    public static RefreshListBinding20 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing tree; the cast only holds when that tree was laid out from
        // refresh_list.
        return (RefreshListBinding20) ViewDataBinding.bind(component, view, R.layout.refresh_list);
    }
    @NonNull
    public static RefreshListBinding20 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefreshListBinding20 inflateAttached(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Default-component form of attached inflation; attachToParent decides whether parent
        // receives the root now or later.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RefreshListBinding20 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static RefreshListBinding20 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // No parent and no attachment, so the refresh_list root starts detached without container
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, null, false, component);
    }

    /**
     * Wraps an already inflated refresh_list tree using the default component.
     */
    public static RefreshListBinding20 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
