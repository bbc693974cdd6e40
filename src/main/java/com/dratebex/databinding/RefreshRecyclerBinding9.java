/*
 * Binds the refresh_recycler_9 layout and keeps a BaseBar, a RecyclerView and a SmartRefreshLayout
 * in final fields set by the constructor. Every factory builds the binding through ViewDataBinding
 * with R.layout.refresh_recycler_9. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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

import views.BaseBar;

public abstract class RefreshRecyclerBinding9 extends ViewDataBinding
{
    @NonNull
    public final BaseBar baseBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Arguments are positional: the BaseBar goes to baseBar, then the RecyclerView and the
     * SmartRefreshLayout go to their same-named fields, after super stores the component, root and
     * i2.
     */
    protected RefreshRecyclerBinding9(Object obj, View view, int i2, BaseBar baseBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout)
    {
        super(obj, view, i2);
        this.baseBar = baseBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Deprecated
    public static RefreshRecyclerBinding9 bind(@NonNull View view, @Nullable Object obj)
    {
        // The ViewDataBinding produced for R.layout.refresh_recycler_9 is cast to
        // RefreshRecyclerBinding9, with view as that layout's root.
        return (RefreshRecyclerBinding9) ViewDataBinding.bind(obj, view, R.layout.refresh_recycler_9);
    }

    @NonNull
    public static RefreshRecyclerBinding9 inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshRecyclerBinding9 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // z decides whether the root is attached to viewGroup, and the default component is
        // supplied.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshRecyclerBinding9 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        // This inflates R.layout.refresh_recycler_9, attaching it to viewGroup when z is true, and
        // casts the result.
        return (RefreshRecyclerBinding9) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_recycler_9, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RefreshRecyclerBinding9 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        // With a null parent and false, the root comes back detached.
        return (RefreshRecyclerBinding9) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_recycler_9, null, false, obj);
    }

    public static RefreshRecyclerBinding9 bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
