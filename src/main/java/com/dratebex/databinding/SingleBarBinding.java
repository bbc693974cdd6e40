/*
 * Wraps R.layout.layout_id_low_v0, whose single exposed member is the binding of an included
 * layout, so callers reach the bar's views through includedBar rather than directly. The inflate
 * overloads create the tree and bind wraps an existing one. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratebex.R;

/**
 * Base binding for R.layout.layout_id_low_v0, whose only field is the nested binding of an included
 * layout rather than a plain view.
 */
public abstract class SingleBarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds a BaseHeadBinding rather than a View. Its views are read through this nested binding's
     * own fields, and getRoot() on it gives the included root.
     */
    @androidx.annotation.NonNull
    public final com.dratebex.databinding.BaseHeadBinding includedBar;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores the
     * nested binding. It does not check for null.
     */
    protected SingleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratebex.databinding.BaseHeadBinding includedBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
    }

    @androidx.annotation.NonNull
    public static SingleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), then
        // inflateInternal with a null parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SingleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The tree comes back detached. The caller must add getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_v0, null, false, component);
    }

    @androidx.annotation.NonNull
    public static SingleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SingleBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_v0, root, attachToRoot, component);
    }

    public static SingleBarBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleBarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view came from R.layout.layout_id_low_v0.
        return (SingleBarBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_id_low_v0);
    }
}
