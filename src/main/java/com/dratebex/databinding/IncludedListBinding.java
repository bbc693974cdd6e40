/*
 * Gives typed access to the included_list layout: a label, a list and one nested binding for an
 * included part of that layout. Inflation and binding all end in ViewDataBinding calls keyed by
 * R.layout.included_list. The public no-component methods pass DataBindingUtil's default component
 * through.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class IncludedListBinding extends ViewDataBinding  {
    @NonNull
    public final TextView label;
    /**
     * This field is a binding object rather than a view, so the included part's views are reached
     * through it, e.g. itemBinding plus one of its own fields.
     */
    @NonNull
    public final BaseHeadBinding itemBinding;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Fields are assigned in argument order; the nested binding must already exist when this runs,
     * since it is stored as given.
     */
    protected IncludedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView label, BaseHeadBinding itemBinding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.itemBinding = itemBinding;
        this.recyclerView = recyclerView;
    }
    @Deprecated
    public static IncludedListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view tree; a view not laid out from included_list
        // gives a result the cast cannot accept.
        return (IncludedListBinding) ViewDataBinding.bind(component, view, R.layout.included_list);
    }
    @NonNull
    public static IncludedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludedListBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards to the deprecated component variant with the default component; attachToParent
        // decides whether the root joins parent right away.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludedListBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.included_list, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static IncludedListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no container and no attachment, leaving the root view free for the caller
        // to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.included_list, null, false, component);
    }

    /**
     * Entry point for wrapping an already inflated included_list tree with the default component.
     */
    public static IncludedListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
