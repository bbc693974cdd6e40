/*
 * Provides typed access to R.layout.sliding_tab_pager_layout: a TextView, a SlidingTabLayout2 tab
 * strip, a FrameLayout and a ViewPager2. Every factory reaches ViewDataBinding.bind or
 * inflateInternal with this layout id so the binding mapper builds the concrete subclass.
 * Overloads that skip the component substitute DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

public abstract class SlidingTabPagerLayoutBinding extends ViewDataBinding {

   
    @NonNull
    public final TextView textView;
   
    /**
     * The tab strip and viewPager are not linked here. Code using the binding has to give the
     * pager an adapter and connect the two.
     */
    @NonNull
    public final SlidingTabLayout2 slidingTabLayout;
   
    @NonNull
    public final FrameLayout frameLayout;
   
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Each argument lands in a final field exactly once, before any factory hands the binding
     * back.
     */
    protected SlidingTabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView textView
        ,SlidingTabLayout2 slidingTabLayout
        ,FrameLayout frameLayout
        ,ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.slidingTabLayout = slidingTabLayout;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static SlidingTabPagerLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view passed in has to be the root of a sliding_tab_pager_layout tree, since the
        // mapper builds the binding for that id and the cast expects this type.
        return ((SlidingTabPagerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.sliding_tab_pager_layout));
    }

    @NonNull
    public static SlidingTabPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SlidingTabPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static SlidingTabPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SlidingTabPagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sliding_tab_pager_layout, root, attachToRoot, component));
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static SlidingTabPagerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent and attachToRoot set to false, the tree returns unattached and its root's
        // layout_ attributes are not applied.
        return ((SlidingTabPagerLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.sliding_tab_pager_layout, null, false, component));
    }

    public static SlidingTabPagerLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
