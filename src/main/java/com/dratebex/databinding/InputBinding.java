/*
 * Wraps the input layout, which consists of a BaseBar and a single EditText for a message. The
 * static methods create or wrap that layout through ViewDataBinding using R.layout.input. The
 * methods without a component argument fill in DataBindingUtil's default component before
 * delegating.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public abstract class InputBinding extends ViewDataBinding  {
    /**
     * Typed BaseBar reference; whatever it displays is configured by callers.
     */
    @NonNull
    public final BaseBar viewTip;
    /**
     * Text entry field; reading or clearing its contents is left to callers.
     */
    @NonNull
    public final EditText etMsg;
    /**
     * Both views are stored once and stay fixed; the base constructor receives the component, root
     * and field count untouched.
     */
    protected InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BaseBar viewTip, EditText etMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTip = viewTip;
        this.etMsg = etMsg;
    }
    @Deprecated
    public static InputBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding an existing view tree to this type, so the tree must come
        // from the input layout.
        return (InputBinding) ViewDataBinding.bind(component, view, R.layout.input);
    }
    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InputBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflation as inflateAttachedWithComponent but with the default component filled in.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InputBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.input, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static InputBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates the input layout without a parent, so no container layout parameters are
        // applied to its root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.input, null, false, component);
    }

    /**
     * Wraps an existing view with the default component via bindWithComponent.
     */
    public static InputBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
