/*
 * Exposes the child views of R.layout.layout_id_low_v as public final fields of an abstract
 * ViewDataBinding, so a subclass supplies the views through the constructor and callers read them
 * without id lookups. Each inflate overload funnels into ViewDataBinding.inflateInternal with that
 * layout id. Each bind overload funnels into ViewDataBinding.bind and casts the result. The
 * overloads without a component argument pass DataBindingUtil's default component, so they behave
 * like the deprecated overloads called with that value.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

/**
 * Base binding for the R.layout.layout_id_low_v layout. Each final field holds one child view, filled
 * once by the constructor and never reassigned, so a reference stays valid for the life of this
 * binding.
 */
public abstract class DinFormBinding3 extends androidx.databinding.ViewDataBinding {

    /**
     * The NonNull annotations only document the contract: the constructor stores whatever it is
     * given, so a null argument would surface later as a NullPointerException at the caller.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;

    @androidx.annotation.NonNull
    public final views.BaseBar titleBar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout leftFrame;

    @androidx.annotation.NonNull
    public final ImageView leftIcon;

    @androidx.annotation.NonNull
    public final LinearLayout formLayout;

    /**
     * phoneInput, price and passwordInput share the DinEditText type. Swapping their constructor
     * arguments still compiles but binds the wrong input to each field.
     */
    @androidx.annotation.NonNull
    public final views.DinEditText phoneInput;

    /**
     * clearIcon, eyeIcon, sendIcon, helpIcon, backIcon and leftIcon are all ImageView, so their
     * mapping to views also rests only on argument order.
     */
    @androidx.annotation.NonNull
    public final ImageView clearIcon;

    @androidx.annotation.NonNull
    public final ImageView eyeIcon;

    @androidx.annotation.NonNull
    public final views.DinEditText price;

    @androidx.annotation.NonNull
    public final RelativeLayout phoneRow;

    @androidx.annotation.NonNull
    public final RelativeLayout codeRow;

    @androidx.annotation.NonNull
    public final ImageView sendIcon;

    @androidx.annotation.NonNull
    public final ImageView helpIcon;

    @androidx.annotation.NonNull
    public final ImageView backIcon;

    @androidx.annotation.NonNull
    public final LinearLayout footerLayout;

    @androidx.annotation.NonNull
    public final views.DinEditText passwordInput;

    @androidx.annotation.NonNull
    public final views.DinTextView submitText;

    /**
     * Calls the ViewDataBinding constructor first, as Java requires, then assigns the view
     * arguments one-to-one in declaration order. After this returns, each field is fixed for the
     * life of the binding.
     */
    protected DinFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame, views.BaseBar titleBar, TextView titleText, TextView subtitleText, android.widget.FrameLayout leftFrame, ImageView leftIcon, LinearLayout formLayout, views.DinEditText phoneInput, ImageView clearIcon, ImageView eyeIcon, views.DinEditText price, RelativeLayout phoneRow, RelativeLayout codeRow, ImageView sendIcon, ImageView helpIcon, ImageView backIcon, LinearLayout footerLayout, views.DinEditText passwordInput, views.DinTextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftFrame = leftFrame;
        this.leftIcon = leftIcon;
        this.formLayout = formLayout;
        this.phoneInput = phoneInput;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.price = price;
        this.phoneRow = phoneRow;
        this.codeRow = codeRow;
        this.sendIcon = sendIcon;
        this.helpIcon = helpIcon;
        this.backIcon = backIcon;
        this.footerLayout = footerLayout;
        this.passwordInput = passwordInput;
        this.submitText = submitText;
    }

    @androidx.annotation.NonNull
    public static DinFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component. A null component is accepted by the deprecated
        // overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DinFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view is returned
        // detached and gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_v, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DinFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Trace: inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
        // defaultComponent). The new tree is attached to parent and its binding returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DinFormBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The root and attachToRoot arguments pass straight to inflateInternal. If root is null,
        // attachToRoot has no parent to attach to.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_v, root, attachToRoot, component);
    }

    public static DinFormBinding3 bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view with the default component. The view must already come from this
        // layout, as the cast below requires.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DinFormBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.layout_id_low_v; a view from
        // another layout makes this cast fail.
        return (DinFormBinding3) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_id_low_v);
    }
}
