/*
 * Wraps four text views from one layout resource in final public fields so callers reach them
 * without lookups. The inflate overloads and bind all end in the library's inflateInternal or bind
 * with one shared layout id. The shorter overloads fill in the default component, and the shortest
 * inflate also a null parent with attachToRoot false.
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

public abstract class FourTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView fieldOne;

    @NonNull
    public final TextView fieldTwo;

    @NonNull
    public final TextView fieldThree;

    @NonNull
    public final TextView fieldFour;

    /**
     * Stores the views in parameter order. All four are TextViews, so a misordered call still
     * compiles but swaps the fields.
     */
    protected FourTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fieldOne, TextView fieldTwo, TextView fieldThree, TextView fieldFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
    }

    /**
     * With no parent the new view gets no container layout parameters. Use the overload that takes
     * root when those matter.
     */
    @NonNull
    public static FourTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FourTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FourTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads taking a component are marked deprecated, so new callers go through the
        // shorter ones.
        return ViewDataBinding.<FourTextBinding2>inflateInternal(inflater, R.layout.layout_id_low_k7, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FourTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FourTextBinding2>inflateInternal(inflater, R.layout.layout_id_low_k7, null, false, component);
    }

    /**
     * Wraps an existing root of this layout instead of inflating a new one.
     */
    public static FourTextBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FourTextBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (FourTextBinding2)ViewDataBinding.bind(component, view, R.layout.layout_id_low_k7);
    }
}
