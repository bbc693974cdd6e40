/*
 * Binds the plate_stock layout and exposes a BaseBar and a PlateStockRv as final fields. Each
 * factory reaches ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.plate_stock. The overloads without a component forward using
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

import com.dratebex.R;

import views.BaseBar;
import views.PlateStockRv;

public abstract class PlateStockBinding extends ViewDataBinding
{
    @NonNull
    public final BaseBar baseBar;

    @NonNull
    public final PlateStockRv plateStockView;

    /**
     * baseBar takes the first view argument and plateStockView the second, both set once after the
     * superclass records the component, root and i2.
     */
    protected PlateStockBinding(Object obj, View view, int i2, BaseBar baseBar, PlateStockRv plateStockRv)
    {
        super(obj, view, i2);
        this.baseBar = baseBar;
        this.plateStockView = plateStockRv;
    }

    @Deprecated
    public static PlateStockBinding bind(@NonNull View view, @Nullable Object obj)
    {
        // The ViewDataBinding returned for R.layout.plate_stock is cast to PlateStockBinding, with
        // view as that layout's root.
        return (PlateStockBinding) ViewDataBinding.bind(obj, view, R.layout.plate_stock);
    }

    @NonNull
    public static PlateStockBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlateStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // z decides whether the inflated root is attached to viewGroup, and the default component
        // fills the missing last argument.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlateStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        return (PlateStockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.plate_stock, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static PlateStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        // A null parent and false inflate the layout unattached, leaving placement to the caller.
        return (PlateStockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.plate_stock, null, false, obj);
    }

    public static PlateStockBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
