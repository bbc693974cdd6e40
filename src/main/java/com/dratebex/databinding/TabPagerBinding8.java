/*
 * Exposes the title bar, SlidingTabLayout, FrameLayout and ViewPager of R.layout.layout_id_low_i0
 * as final fields that the abstract constructor sets once. The inflate overloads build the layout
 * and bind wraps an existing tree. Where the component is omitted, DataBindingUtil's default is
 * used and the call forwards to the deprecated overload, which calls ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratebex.R;

/**
 * Base binding for R.layout.layout_id_low_i0: a title bar, a SlidingTabLayout and a ViewPager inside
 * a FrameLayout. The tab layout and pager are exposed separately so a caller can link them.
 */
public abstract class TabPagerBinding8 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final views.BaseBar titleBar;

    /**
     * A SlidingTabLayout from the FlycoTabLayout library. This class stores it but does not
     * connect it to pager, so any link between the two is made by the caller.
     */
    @androidx.annotation.NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;

    /**
     * No adapter is set on the pager in this class. The caller must supply one before pages
     * appear.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then assigns the four
     * views in parameter order. Nothing is checked for null.
     */
    protected TabPagerBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , views.BaseBar titleBar, com.flyco.tablayout.SlidingTabLayout tabLayout, android.widget.FrameLayout contentFrame, androidx.viewpager.widget.ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.contentFrame = contentFrame;
        this.pager = pager;
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), then
        // inflateInternal(inflater, R.layout.layout_id_low_i0, null, false, defaultComponent).
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabPagerBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent returns a detached root without parent-based layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_i0, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TabPagerBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabPagerBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is added to root as well as bound.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_i0, root, attachToRoot, component);
    }

    public static TabPagerBinding8 bind(@androidx.annotation.NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding8 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Valid only for a view inflated from R.layout.layout_id_low_i0.
        return (TabPagerBinding8) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_id_low_i0);
    }
}
