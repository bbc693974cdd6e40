/*
 * Same tab-and-pager arrangement as a BaseBar, a SlidingTabLayout and a ViewPager, but bound to
 * the tab_pager layout and without an extra container. All factory methods use R.layout.tab_pager
 * with ViewDataBinding. The plain variants substitute DataBindingUtil's default component.
 * Connecting the tab strip to the pager and giving the pager an adapter are left to callers.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public abstract class TabPagerBinding10 extends ViewDataBinding  {

    @NonNull
    public final BaseBar titleBar;
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * Pager reference; pages appear only after a caller sets an adapter.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * Three views are stored in parameter order; the binding component, root and field count go
     * straight to the base constructor.
     */
    protected TabPagerBinding10(Object _bindingComponent, View _root, int _localFieldCount,
                               BaseBar titleBar,SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

    }
    @Deprecated
    public static TabPagerBinding10 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binding an existing tree works only for views laid out from tab_pager, otherwise the
        // cast fails.
        return (TabPagerBinding10) ViewDataBinding.bind(component, view, R.layout.tab_pager);
    }
    @NonNull
    public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TabPagerBinding10 inflateAttached(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached inflation with the default component supplied.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabPagerBinding10 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static TabPagerBinding10 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Returns a detached tab_pager tree with no container layout parameters on its root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager, null, false, component);
    }

    /**
     * Default-component route for wrapping an existing tab_pager view.
     */
    public static TabPagerBinding10 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
