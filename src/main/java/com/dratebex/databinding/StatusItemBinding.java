/*
 * Exposes seven views of one layout resource in final public fields: a DinTextView, a StatusView,
 * an icon in a frame layout, a label and two linear layouts. It runs no binding logic itself. The
 * constructor stores the views it is given. The inflate and bind overloads all reach the library
 * with one layout id, inflating a new tree or wrapping an existing root.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.StatusView;

public abstract class StatusItemBinding extends ViewDataBinding {
    @NonNull
    public final DinTextView nameView;

    /**
     * Typed as StatusView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final StatusView statusView;

    @NonNull
    public final FrameLayout iconLayout;

    /**
     * iconView and iconLayout are separate fields, so each can be changed on its own.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Views must arrive in parameter order. The two LinearLayouts share a type, so swapping them
     * compiles but exchanges left and right.
     */
    protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DinTextView nameView, StatusView statusView, FrameLayout iconLayout, ImageView iconView,
            TextView labelView, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.statusView = statusView;
        this.iconLayout = iconLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree joins root. With false, root only lends layout parameters
     * and may be null.
     */
    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, R.layout.layout_id_low_f3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller places the returned root itself.
        return ViewDataBinding.<StatusItemBinding>inflateInternal(inflater, R.layout.layout_id_low_f3, null, false, component);
    }

    /**
     * The view must be the root inflated from this same layout.
     */
    public static StatusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusItemBinding bind(@NonNull View view, @Nullable Object component) {
        // component must be null or a data binding component, and the library's result is cast to
        // this type.
        return (StatusItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_low_f3);
    }
}
