/*
 * Exposes eight views of layout R.layout.w8: three LinearLayouts, a TextView, two ImageViews, a
 * FrameLayout and a RecyclerView. Static methods inflate that layout or bind an existing view of
 * it. Each convenience method fills in DataBindingUtil.getDefaultComponent() and calls its
 * component variant, which calls ViewDataBinding with the fixed layout id and casts the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Parameters are positional and several share a type: the three LinearLayouts go to container,
     * row and footerContainer, and the two ImageViews go to icon and badge. Swapping arguments of
     * the same type still compiles but wires the wrong views.
     */
    protected ListItemBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2, FrameLayout frameLayout, RecyclerView recyclerView, ImageView imageView2, LinearLayout linearLayout3) {
        super(obj, view, i);
        this.container = linearLayout;
        this.text = textView;
        this.icon = imageView;
        this.row = linearLayout2;
        this.frame = frameLayout;
        this.recycler = recyclerView;
        this.badge = imageView2;
        this.footerContainer = linearLayout3;
    }

    @Deprecated
    public static ListItemBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view came from R.layout.w8.
        return (ListItemBinding) ViewDataBinding.bind(obj, view, R.layout.w8);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the root's layout params are not resolved against any
        // parent.
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.w8, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ListItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Attaches to viewGroup only when z is true; otherwise viewGroup is used just for layout
        // params.
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.w8, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component, so the result matches what inflateWithParentAndComponent
        // gives for that component.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBinding bind(@NonNull View view) {
        // Delegates to bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
