/*
 * Holds references to the six views of R.layout.recycler_layout_2: a RelativeLayout, a
 * RecyclerView, two ImageViews and two LinearLayouts. Its factories pass this layout id to
 * ViewDataBinding.bind or inflateInternal so the binding mapper creates the concrete subclass.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() first.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Nothing here sets an adapter or layout manager on recyclerView. Code that uses the binding has
 * to do that before any items can show.
 */
public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {

   
    @NonNull
    public final RelativeLayout relativeLayout;
   
    @NonNull
    public final RecyclerView recyclerView;
   
    @NonNull
    public final ImageView imageViewFirst;
   
    @NonNull
    public final LinearLayout linearLayoutFirst;
   
    @NonNull
    public final ImageView imageViewSecond;
   
    @NonNull
    public final LinearLayout linearLayoutSecond;
    /**
     * The ImageView and LinearLayout parameters alternate, so swapping the two ImageViews or the
     * two LinearLayouts still compiles but crosses the fields. Keep this order in step with the
     * subclass.
     */
    protected RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ,RelativeLayout relativeLayout
        ,RecyclerView recyclerView
        ,ImageView imageViewFirst
        ,LinearLayout linearLayoutFirst
        ,ImageView imageViewSecond
        ,LinearLayout linearLayoutSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.imageViewFirst = imageViewFirst;
        this.linearLayoutFirst = linearLayoutFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayoutSecond = linearLayoutSecond;
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static RecyclerLayoutBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper mapping recycler_layout_2 to this class, so the view
        // should be the root of a tree inflated from that layout.
        return ((RecyclerLayoutBinding2)ViewDataBinding.bind(component, view, R.layout.recycler_layout_2));
    }

    @NonNull
    public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_layout_2, root, attachToRoot, component));
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back detached and without layout
        // params derived from a parent.
        return ((RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_layout_2, null, false, component));
    }

    public static RecyclerLayoutBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
