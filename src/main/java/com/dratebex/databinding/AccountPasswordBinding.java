/*
 * Holds direct references to the views of R.layout.layout_id_i0 so callers can reach them without
 * looking them up by id. The inflate methods build a new view tree from that layout, and bind
 * wraps a tree that already exists. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratebex.R;

/**
 * Base binding for R.layout.layout_id_i0: an account view and three PasswordView fields under a
 * title bar. The three password views share one type, so which field maps to which view is fixed
 * only by constructor order.
 */
public abstract class AccountPasswordBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final views.BaseBar titleBar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final views.AccountView accountView;

    @androidx.annotation.NonNull
    public final views.PasswordView passwordView;

    @androidx.annotation.NonNull
    public final views.PasswordView confirmPasswordView;

    @androidx.annotation.NonNull
    public final views.PasswordView newPasswordView;

    /**
     * Hands the component, root view and local field count to ViewDataBinding unchanged, then
     * stores each view argument in the field at the same position. The fields are final, so this
     * is the only place they are set, and no null check happens here.
     */
    protected AccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , views.BaseBar titleBar, TextView titleText, TextView subtitleText, views.AccountView accountView, views.PasswordView passwordView, views.PasswordView confirmPasswordView, views.PasswordView newPasswordView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.accountView = accountView;
        this.passwordView = passwordView;
        this.confirmPasswordView = confirmPasswordView;
        this.newPasswordView = newPasswordView;
    }

    @androidx.annotation.NonNull
    public static AccountPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), which inflates
        // with a null parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AccountPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the layout's root view gets no parent-based layout params. The caller
        // must add getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_i0, null, false, component);
    }

    @androidx.annotation.NonNull
    public static AccountPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component. When attachToRoot is
        // true, the new tree is added to root as well as being bound.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AccountPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_i0, root, attachToRoot, component);
    }

    public static AccountPasswordBinding bind(@androidx.annotation.NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountPasswordBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Valid only for a view inflated from R.layout.layout_id_i0; any other layout makes the cast
        // fail.
        return (AccountPasswordBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_id_i0);
    }
}
