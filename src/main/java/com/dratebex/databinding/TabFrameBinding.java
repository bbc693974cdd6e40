/*
 * Holds a BaseBar, a SlidingTabLayout, a FrameLayout and a ViewPager from the tab_frame layout.
 * The tab strip and the pager are only referenced here; linking them and supplying pages is left
 * to callers. Factory methods inflate or bind via ViewDataBinding using R.layout.tab_frame. Entry
 * points without a component argument pass DataBindingUtil's default component.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public abstract class TabFrameBinding extends ViewDataBinding  {
    @NonNull
    public final BaseBar titleBar;
    /**
     * Tab strip from the FlycoTabLayout library; it shows no tabs until a caller connects it to
     * content.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * Extra container alongside the pager; whatever it holds is added by callers.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stores the four views in argument order; none is replaced after construction.
     */
    protected TabFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               BaseBar titleBar,SlidingTabLayout tabLayout, FrameLayout frameContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.frameContainer = frameContainer;
        this.viewPager = viewPager;

    }
    @Deprecated
    public static TabFrameBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was laid out from tab_frame.
        return (TabFrameBinding) ViewDataBinding.bind(component, view, R.layout.tab_frame);
    }
    @NonNull
    public static TabFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabFrameBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; when attachToParent is false, parent only lends layout
        // parameters.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabFrameBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tab_frame, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static TabFrameBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates tab_frame with no parent, so the root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tab_frame, null, false, component);
    }

    /**
     * Wraps an already inflated tab_frame tree with the default component.
     */
    public static TabFrameBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
