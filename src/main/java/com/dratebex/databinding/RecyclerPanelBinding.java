/*
 * Abstract binding for layout R.layout.r8 holding three view references. Its static bind and
 * inflate overloads either supply the library's default component or take one as Object. Each ends
 * in ViewDataBinding.bind or inflateInternal, and the result is cast to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Binding for layout R.layout.r8 exposing a header row and one RecyclerView; fields are final and
 * assigned once.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout headerContainerLayout;
    @androidx.annotation.NonNull
    public final TextView headerTitleView;
    @androidx.annotation.NonNull
    public final RecyclerView itemListView;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the three views are stored as given, with no null check.
     */
    protected RecyclerPanelBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   LinearLayout headerContainerLayout,
                                   TextView headerTitleView,
                                   RecyclerView itemListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainerLayout = headerContainerLayout;
        this.headerTitleView = headerTitleView;
        this.itemListView = itemListView;
    }

    /**
     * The cast fails if the view was not inflated from R.layout.r8.
     */
    @Deprecated
    public static RecyclerPanelBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (RecyclerPanelBinding) ViewDataBinding.bind(obj, view, R.layout.r8);
    }

    @androidx.annotation.NonNull
    public static RecyclerPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates R.layout.r8 with no parent and without attaching, through the deprecated
        // two-argument overload with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag: when true the inflated root is added to viewGroup, and
        // when false viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // inflateInternal inflates the layout and returns the binding created for the new root;
        // the cast narrows it to this type.
        return (RecyclerPanelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.r8, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (RecyclerPanelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.r8, null, false, obj);
    }

    public static RecyclerPanelBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view using the default component, through the two-argument
        // bind and its layout requirement.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
