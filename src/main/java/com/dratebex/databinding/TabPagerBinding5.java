/*
 * Wraps the views of R.layout.tab_pager_2: a BaseHeadBinding for the included title bar, a
 * SlidingTabLayout and a ViewPager, each held in a final field. The static inflate overloads
 * produce it through ViewDataBinding.inflateInternal, and bind wraps an existing view. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the forms that take one.
 * Pairing the tab strip with the pager is left to the caller, since this type only holds the
 * references.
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

public abstract class TabPagerBinding5 extends ViewDataBinding {

    /**
     * ViewDataBinding records the component, root and observed-field count first, then the three
     * references are stored as given.
     */
    protected TabPagerBinding5(Object bindingComponent, View root, int localFieldCount
            , BaseHeadBinding titleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * This is a child binding, so the title bar's views are reached through its own fields.
     */
    @NonNull
    public final BaseHeadBinding titleBar;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast holds only while R.layout.tab_pager_2 produces this binding type.
        return (TabPagerBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabPagerBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.tab_pager_2, null, false, component);
    }

    public static TabPagerBinding5 bind(@NonNull View view) {
        // Binds an existing view that must come from R.layout.tab_pager_2.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabPagerBinding5 bind(@NonNull View view, @Nullable Object component) {
        return (TabPagerBinding5) ViewDataBinding.bind(component, view, R.layout.tab_pager_2);
    }
}
