/*
 * Exposes the views of the row_grid layout as 15 final fields: nine RelativeLayouts, four
 * TextViews, one DinTextView and one BaseBar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.row_grid, and DataBindingUtil.getDefaultComponent() fills in a missing component. A
 * concrete subclass passes the views to the protected constructor in a fixed order, and they are
 * stored once and never reassigned.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;

/**
 * Represents a data binding layout.
 */
public abstract class RowGridBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar networkTip;

    @NonNull
    public final RelativeLayout itemClearCache;

    /**
     * Typed as DinTextView rather than TextView, so members of that class are reachable without a
     * cast.
     */
    @NonNull
    public final DinTextView tvCacheSize;

    @NonNull
    public final RelativeLayout itemAboutUs;

    @NonNull
    public final RelativeLayout itemLanguage;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final RelativeLayout itemUpDown;

    @NonNull
    public final TextView tvUpDown;

    @NonNull
    public final RelativeLayout itemNode;

    @NonNull
    public final TextView label3Text;

    @NonNull
    public final RelativeLayout itemPushSetting;

    @NonNull
    public final RelativeLayout itemAccountSecurity;

    @NonNull
    public final RelativeLayout itemMineDevice;

    /**
     * A TextView, unlike the RelativeLayout item fields around it. Code that handles the item rows
     * as RelativeLayouts must treat this one separately.
     */
    @NonNull
    public final TextView itemLogout;

    @NonNull
    public final RelativeLayout itemLogoff;

    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the (inflater, component) overload, so the hierarchy has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root at once. With false, root only supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the library returning a RowGridBinding for R.layout.row_grid.
        // Otherwise a ClassCastException is raised.
        return (RowGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave placing the returned root view to the caller.
        return (RowGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_grid, null, false, component);
    }

    public static RowGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_grid layout for this to yield a RowGridBinding.
        return (RowGridBinding) ViewDataBinding.bind(component, view, R.layout.row_grid);
    }

    /**
     * Initializes a new RowGridBinding instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected RowGridBinding(Object component, View rootView, int localFieldCount,
        BaseBar networkTip, RelativeLayout itemClearCache, DinTextView tvCacheSize,
        RelativeLayout itemAboutUs, RelativeLayout itemLanguage, TextView tvLanguage,
        RelativeLayout itemUpDown, TextView tvUpDown, RelativeLayout itemNode,
        TextView label3Text, RelativeLayout itemPushSetting, RelativeLayout itemAccountSecurity,
        RelativeLayout itemMineDevice, TextView itemLogout, RelativeLayout itemLogoff) {
        // The superclass is initialised before any field is set. Each parameter goes to the field
        // of the same name, so two same-typed arguments passed in swapped order, for example two
        // RelativeLayouts, compile but link the wrong views.
        super(component, rootView, localFieldCount);
        this.networkTip = networkTip;
        this.itemClearCache = itemClearCache;
        this.tvCacheSize = tvCacheSize;
        this.itemAboutUs = itemAboutUs;
        this.itemLanguage = itemLanguage;
        this.tvLanguage = tvLanguage;
        this.itemUpDown = itemUpDown;
        this.tvUpDown = tvUpDown;
        this.itemNode = itemNode;
        this.label3Text = label3Text;
        this.itemPushSetting = itemPushSetting;
        this.itemAccountSecurity = itemAccountSecurity;
        this.itemMineDevice = itemMineDevice;
        this.itemLogout = itemLogout;
        this.itemLogoff = itemLogoff;
    }

}
