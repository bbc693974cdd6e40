/*
 * Wraps the simple_list layout, whose only exposed view is a RecyclerView, in a typed binding. The
 * static factories inflate that layout or bind existing views. Component-free factories add
 * DataBindingUtil.getDefaultComponent() and delegate, and the component-taking ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.simple_list and cast.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class SimpleListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * The single view parameter is stored as recyclerView, after the base class has received the
     * root and localFieldCount.
     */
    protected SimpleListBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                RecyclerView recyclerViewIn) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerViewIn;
    }

    @Deprecated
    public static SimpleListBinding bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // ClassCastException is thrown if the binding for root under simple_list is not this type.
        return ((SimpleListBinding) (ViewDataBinding.bind(component, root, R.layout.simple_list)));
    }

    @androidx.annotation.NonNull
    public static SimpleListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The result is detached from any parent, and the caller must add its root.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SimpleListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the caller's parent and attach flag along, adding the default component.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SimpleListBinding inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.simple_list, adding the root to parent only when attachToParent is
        // true.
        return ((SimpleListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.simple_list, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SimpleListBinding inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Always uses a null parent and attachToParent false.
        return ((SimpleListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.simple_list, null, false, component)));
    }

    public static SimpleListBinding bindView(@androidx.annotation.NonNull View root) {
        // root must already be a simple_list tree, because this method binds rather than inflates.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
