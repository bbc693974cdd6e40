/*
 * Binds tab_view_pager_2, which holds a SlidingTabLayout tab strip and a ViewPager. The class only
 * keeps the two references. Linking the strip to the pager and giving the pager an adapter is left
 * to the caller. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding and cast the result to this type.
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

public abstract class TabViewPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The tab strip comes first and the pager second. Each is stored once in a final field.
     */
    protected TabViewPagerBinding2(Object obj, View view, int i, SlidingTabLayout slidingTabLayout, ViewPager viewPager2) {
        super(obj, view, i);
        this.tabLayout = slidingTabLayout;
        this.viewPager = viewPager2;
    }

    @Deprecated
    public static TabViewPagerBinding2 bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Expects a view whose layout is tab_view_pager_2.
        return (TabViewPagerBinding2) ViewDataBinding.bind(obj, view, R.layout.tab_view_pager_2);
    }

    @NonNull
    public static TabViewPagerBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, which is null unless one was registered.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabViewPagerBinding2 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the root is added to viewGroup or only takes its layout parameters.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabViewPagerBinding2 inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (TabViewPagerBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tab_view_pager_2, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static TabViewPagerBinding2 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Returns a detached root with no parent layout parameters applied.
        return (TabViewPagerBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tab_view_pager_2, null, false, obj);
    }

    public static TabViewPagerBinding2 bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
