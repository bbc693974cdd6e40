/*
 * Binds refresh_list_28, a list screen with a root LinearLayout, a header from an included layout,
 * a refreshable RecyclerView and an empty-state text. The constructor stores each part once. The
 * static methods inflate the layout or bind an existing view through ViewDataBinding and cast the
 * result to this type.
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

public abstract class RefreshListBinding28 extends ViewDataBinding {
    /**
     * Holds the binding of the included header layout rather than a View. The header's views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final BaseHeadBinding includedView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Arguments are taken by position: the root layout first, then the header binding, the list,
     * the refresh layout and the empty text.
     */
    protected RefreshListBinding28(Object obj, View view, int i, LinearLayout linearLayout, BaseHeadBinding baseHeadBinding, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.includedView = baseHeadBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.emptyText = textView;
    }

    @Deprecated
    public static RefreshListBinding28 bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The view must belong to refresh_list_28 for the cast to succeed.
        return (RefreshListBinding28) ViewDataBinding.bind(obj, view, R.layout.refresh_list_28);
    }

    @NonNull
    public static RefreshListBinding28 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding28 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If z is true the root is added to viewGroup. Otherwise viewGroup only supplies layout
        // parameters.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding28 inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RefreshListBinding28) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_list_28, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding28 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The root is returned without a parent, so the caller has to attach it.
        return (RefreshListBinding28) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_list_28, null, false, obj);
    }

    public static RefreshListBinding28 bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
