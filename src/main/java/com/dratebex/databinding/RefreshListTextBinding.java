/*
 * Binds the refresh_list_text layout and exposes a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView as final fields. The bind and inflate factories create the
 * binding through ViewDataBinding with R.layout.refresh_list_text and cast the result to this
 * type. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the variants
 * that take a component.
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

public abstract class RefreshListTextBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textView;

    /**
     * The four views arrive as LinearLayout, RecyclerView, SmartRefreshLayout and TextView, and
     * are stored in that order into the fields of the same names.
     */
    protected RefreshListTextBinding(Object obj, View view, int i2, LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView)
    {
        super(obj, view, i2);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    @Deprecated
    public static RefreshListTextBinding bind(@NonNull View view, @Nullable Object obj)
    {
        // view is expected to be the root of R.layout.refresh_list_text, and the returned binding
        // is cast to RefreshListTextBinding.
        return (RefreshListTextBinding) ViewDataBinding.bind(obj, view, R.layout.refresh_list_text);
    }

    @NonNull
    public static RefreshListTextBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // This forwards the parent and attach flag, adding the default component as the last
        // argument.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        // The root is attached to viewGroup only when z is true, and otherwise it is returned for
        // the caller to place.
        return (RefreshListTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_list_text, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RefreshListTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        // Passing a null parent and false inflates the root detached.
        return (RefreshListTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.refresh_list_text, null, false, obj);
    }

    public static RefreshListTextBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
