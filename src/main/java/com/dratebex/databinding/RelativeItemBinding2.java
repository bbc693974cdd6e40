/*
 * Binds relative_item_2: a header from an included layout and three RelativeLayout rows, each with
 * its own text. The constructor fills the public final fields once. The static factories either
 * inflate the layout or wrap an existing view through ViewDataBinding and cast the result to this
 * type.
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

public abstract class RelativeItemBinding2 extends ViewDataBinding {
    /**
     * A nested binding object for the included header, not a View. Its views are reached through
     * its own fields.
     */
    @NonNull
    public final BaseHeadBinding includedView;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final RelativeLayout thirdLayout;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments come in text-then-layout pairs for the first and second rows. The header binding
     * sits between the second and third pairs. Because the three TextView and three RelativeLayout
     * arguments share types, any change to this order still compiles but binds the wrong views.
     */
    protected RelativeItemBinding2(Object obj, View view, int i, TextView textView, RelativeLayout relativeLayout, TextView textView2, RelativeLayout relativeLayout2, BaseHeadBinding baseHeadBinding, TextView textView3, RelativeLayout relativeLayout3) {
        super(obj, view, i);
        this.firstText = textView;
        this.firstLayout = relativeLayout;
        this.secondText = textView2;
        this.secondLayout = relativeLayout2;
        this.includedView = baseHeadBinding;
        this.thirdText = textView3;
        this.thirdLayout = relativeLayout3;
    }

    @Deprecated
    public static RelativeItemBinding2 bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Only valid for a view inflated from relative_item_2.
        return (RelativeItemBinding2) ViewDataBinding.bind(obj, view, R.layout.relative_item_2);
    }

    @NonNull
    public static RelativeItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelativeItemBinding2 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z controls whether the root is attached to viewGroup right away.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelativeItemBinding2 inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RelativeItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.relative_item_2, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RelativeItemBinding2 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and attach false give a detached root for the caller to place.
        return (RelativeItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.relative_item_2, null, false, obj);
    }

    public static RelativeItemBinding2 bind(@NonNull View view) {
        // Binds with the app-wide default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
