/*
 * Wraps the divider_item layout in a typed binding whose only view reference is the final divider
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both with R.layout.divider_item. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the object
 * handed back is a concrete subclass that the data binding library supplies and this class casts.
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

/**
 * Represents a data binding layout.
 */
public abstract class DividerItemBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the argument the subclass passes, so it refers to the same
     * view for the whole life of the binding.
     */
    @NonNull
    public final View divider;

    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the (inflater, component) overload, so the layout is inflated with no parent
        // and is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works only when the library returns a DividerItemBinding for this layout id.
        // Any other binding type fails here with a ClassCastException.
        return (DividerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.divider_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout params are applied. The
        // caller must add the returned root view to a container.
        return (DividerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.divider_item, null, false, component);
    }

    public static DividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated divider_item layout for the library
        // to produce this binding type.
        return (DividerItemBinding) ViewDataBinding.bind(component, view, R.layout.divider_item);
    }

    /**
     * Initializes a new DividerItemBinding instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected DividerItemBinding(Object component, View rootView, int localFieldCount,
        View divider) {
        super(component, rootView, localFieldCount);
        this.divider = divider;
    }

}
