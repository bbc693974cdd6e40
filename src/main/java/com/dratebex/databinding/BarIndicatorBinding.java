/*
 * Gives typed access to the views of R.layout.bar_indicator: a BaseBar, a CoolIndicator and a
 * FrameLayout content area, each held in a final field. Callers either inflate the layout through
 * one of four inflate overloads, or wrap an already inflated view with bind. The inflate overloads
 * all end in ViewDataBinding.inflateInternal with that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.CoolIndicator;

/**
 * The class is abstract, so instances come from the static factories below rather than from direct
 * construction.
 */
public abstract class BarIndicatorBinding extends ViewDataBinding {

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores the
     * three view references it was handed. It looks up no views of its own.
     */
    protected BarIndicatorBinding(Object bindingComponent, View root, int localFieldCount
            , BaseBar baseBar, CoolIndicator coolIndicator, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.baseBar = baseBar;
        this.coolIndicator = coolIndicator;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public final BaseBar baseBar;
    @NonNull
    public final CoolIndicator coolIndicator;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.bar_indicator must produce a BarIndicatorBinding for this cast to hold.
        return (BarIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bar_indicator, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BarIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BarIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bar_indicator, null, false, component);
    }

    /**
     * Uses the default component, the same way the one-argument inflate does.
     */
    public static BarIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BarIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout is not R.layout.bar_indicator.
        return (BarIndicatorBinding) ViewDataBinding.bind(component, view, R.layout.bar_indicator);
    }
}
