/*
 * Gives typed access to the navigation_bar_layout views: a BaseBar title bar and four
 * RelativeLayout containers, each paired with an ImageView icon. Static methods either inflate the
 * layout or bind an existing view of it. Both go through ViewDataBinding and cast the result to
 * this abstract type, and the short forms just supply DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public abstract class NavigationBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final BaseBar titleBar;

    /**
     * Field declaration order differs from the constructor's, with containerThree before
     * containerTwo. This has no effect, since each field is assigned by name.
     */
    @NonNull
    public final RelativeLayout containerOne;

    @NonNull
    public final RelativeLayout containerThree;

    @NonNull
    public final RelativeLayout containerTwo;

    @NonNull
    public final RelativeLayout containerFour;

    /**
     * Arguments arrive as the title bar, then icon and container pairs for one to four. A subclass
     * must pass them in exactly this sequence. All icons share one type and all containers
     * another, so a mix-up would still compile.
     */
    protected NavigationBarBinding(Object obj, View view, int localFieldCount
            , BaseBar titleBar
            , ImageView iconOne
            , RelativeLayout containerOne
            , ImageView iconTwo
            , RelativeLayout containerTwo
            , ImageView iconThree
            , RelativeLayout containerThree
            , ImageView iconFour
            , RelativeLayout containerFour
    ) {
        super(obj, view, localFieldCount);
        this.titleBar = titleBar;
        this.iconOne = iconOne;
        this.containerOne = containerOne;
        this.iconTwo = iconTwo;
        this.containerTwo = containerTwo;
        this.iconThree = iconThree;
        this.containerThree = containerThree;
        this.iconFour = iconFour;
        this.containerFour = containerFour;
    }

    @Deprecated
    @NonNull
    public static NavigationBarBinding inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal is given the layout id, so the returned object is the binding class
        // registered for navigation_bar_layout. z controls whether the root is added to viewGroup.
        return (NavigationBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.navigation_bar_layout, viewGroup, z, obj);
    }

    public static NavigationBarBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationBarBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavigationBarBinding inflateDetached(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (NavigationBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.navigation_bar_layout, null, false, obj);
    }

    @Deprecated
    public static NavigationBarBinding bindWith(@NonNull View view, @Nullable Object obj) {
        // Unlike inflation, nothing new is created here; the existing view tree under view is
        // wrapped.
        return (NavigationBarBinding) ViewDataBinding.bind(obj, view, R.layout.navigation_bar_layout);
    }
}
