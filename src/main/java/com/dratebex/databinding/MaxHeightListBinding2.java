/*
 * Binds the max_height_list_2 layout and keeps its TextView and MaxHeightRecyclerView in final
 * fields set by the constructor. All bind and inflate factories resolve through ViewDataBinding
 * with R.layout.max_height_list_2. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.MaxHeightRecyclerView;

public abstract class MaxHeightListBinding2 extends ViewDataBinding
{
    @NonNull
    public final MaxHeightRecyclerView listView;

    @NonNull
    public final TextView textView;

    /**
     * The TextView argument comes before the MaxHeightRecyclerView argument, and textView and
     * listView take them in that order.
     */
    protected MaxHeightListBinding2(Object obj, View view, int i2, TextView textView, MaxHeightRecyclerView maxHeightRecyclerView)
    {
        super(obj, view, i2);
        this.textView = textView;
        this.listView = maxHeightRecyclerView;
    }

    @Deprecated
    public static MaxHeightListBinding2 bind(@NonNull View view, @Nullable Object obj)
    {
        // The result of ViewDataBinding.bind for R.layout.max_height_list_2 is cast to this
        // binding type, with view as the root of that layout.
        return (MaxHeightListBinding2) ViewDataBinding.bind(obj, view, R.layout.max_height_list_2);
    }

    @NonNull
    public static MaxHeightListBinding2 inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaxHeightListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // z controls whether the inflated root is attached to viewGroup, and the default component
        // fills the last argument.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaxHeightListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        // This inflates R.layout.max_height_list_2 into viewGroup, attaching the root only when z
        // is true, and casts the result to MaxHeightListBinding2.
        return (MaxHeightListBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.max_height_list_2, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static MaxHeightListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        // A null parent and false return the root detached, so the caller adds it to a container.
        return (MaxHeightListBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.max_height_list_2, null, false, obj);
    }

    public static MaxHeightListBinding2 bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
