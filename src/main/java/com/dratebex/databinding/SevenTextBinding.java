/*
 * Wraps seven text views of one layout resource in final public fields. Inflate overloads create
 * the layout and bind overloads wrap an inflated root. Each reaches the library's inflateInternal
 * or bind with the same layout id, and the short forms fill in the default component and, for
 * inflate, a null parent with no attach.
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

public abstract class SevenTextBinding extends ViewDataBinding {
    /**
     * The numbered names follow declaration order and the constructor's parameter order.
     */
    @NonNull
    public final TextView fieldOne;

    @NonNull
    public final TextView fieldTwo;

    @NonNull
    public final TextView fieldThree;

    @NonNull
    public final TextView fieldFour;

    @NonNull
    public final TextView fieldFive;

    @NonNull
    public final TextView fieldSix;

    @NonNull
    public final TextView fieldSeven;

    /**
     * Stores the seven views in parameter order. All are TextViews, so a misordered call compiles
     * but fills the wrong fields.
     */
    protected SevenTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fieldOne, TextView fieldTwo, TextView fieldThree, TextView fieldFour,
            TextView fieldFive, TextView fieldSix, TextView fieldSeven) {
        // _localFieldCount is the number of observable fields the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
    }

    @NonNull
    public static SevenTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root. With false, root only provides layout
     * parameters.
     */
    @NonNull
    public static SevenTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SevenTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SevenTextBinding>inflateInternal(inflater, R.layout.layout_id_low_h4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SevenTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root has no container layout parameters and is not attached.
        return ViewDataBinding.<SevenTextBinding>inflateInternal(inflater, R.layout.layout_id_low_h4, null, false, component);
    }

    /**
     * Wraps an existing root of this layout with the default component, which may be null.
     */
    public static SevenTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SevenTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; the view must come from the same layout.
        return (SevenTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_low_h4);
    }
}
