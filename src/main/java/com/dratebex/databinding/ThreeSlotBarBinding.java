/*
 * Gives typed access to the seven views of the three_slot_bar layout: three RelativeLayouts, an
 * ImageView, two TextViews and a BaseBar, all held in final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.three_slot_bar. When no component is passed, DataBindingUtil.getDefaultComponent() is
 * used. The protected constructor stores each view once, after the superclass has been
 * initialised.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

/**
 * Represents a data binding layout.
 */
public abstract class ThreeSlotBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final RelativeLayout avatarItem;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final RelativeLayout nicknameItem;

    @NonNull
    public final BaseBar networkTip;

    @NonNull
    public final TextView sexText;

    @NonNull
    public final RelativeLayout sexItem;

    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which returns a hierarchy with no
        // parent that is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once. With false, root only provides
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the library maps R.layout.three_slot_bar to a
        // ThreeSlotBarBinding subclass. Otherwise it throws a ClassCastException.
        return (ThreeSlotBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.three_slot_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean no parent layout params are applied, and the caller must add
        // the root view.
        return (ThreeSlotBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.three_slot_bar, null, false, component);
    }

    public static ThreeSlotBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeSlotBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a three_slot_bar layout for the result to be this binding
        // type.
        return (ThreeSlotBarBinding) ViewDataBinding.bind(component, view, R.layout.three_slot_bar);
    }

    /**
     * Initializes a new ThreeSlotBarBinding instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected ThreeSlotBarBinding(Object component, View rootView, int localFieldCount,
        TextView nicknameText, RelativeLayout avatarItem, ImageView avatarView,
        RelativeLayout nicknameItem, BaseBar networkTip, TextView sexText,
        RelativeLayout sexItem) {
        // The constructor parameters mix types rather than grouping them: nicknameText comes first
        // and networkTip fifth. A subclass must follow this exact order, because the three
        // RelativeLayouts and the two TextViews would still compile if swapped.
        super(component, rootView, localFieldCount);
        this.nicknameText = nicknameText;
        this.avatarItem = avatarItem;
        this.avatarView = avatarView;
        this.nicknameItem = nicknameItem;
        this.networkTip = networkTip;
        this.sexText = sexText;
        this.sexItem = sexItem;
    }

}
