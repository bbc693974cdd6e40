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
    public final TextView titleText;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final BaseBar networkTip;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ThreeSlotBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.three_slot_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThreeSlotBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ThreeSlotBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.three_slot_bar, null, false, component);
    }

    /**
     * Uses the default component; the view must come from three_slot_bar or the cast fails.
     */
    public static ThreeSlotBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeSlotBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThreeSlotBarBinding) ViewDataBinding.bind(component, view, R.layout.three_slot_bar);
    }

    /**
     * Initializes a new ThreeSlotBarBinding instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected ThreeSlotBarBinding(Object component, View rootView, int localFieldCount,
        TextView titleText, RelativeLayout leftLayout, ImageView backIcon,
        RelativeLayout centerLayout, BaseBar networkTip, TextView actionText,
        RelativeLayout rightLayout) {
        super(component, rootView, localFieldCount);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.backIcon = backIcon;
        this.centerLayout = centerLayout;
        this.networkTip = networkTip;
        this.actionText = actionText;
        this.rightLayout = rightLayout;
    }

}
