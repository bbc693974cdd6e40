/*
 * Binds the tab_view_pager layout, a SlidingTabLayout, a title TextView and a ViewPager, to final
 * fields. Static factories inflate the layout or bind an existing tree. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate, and the others call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.tab_view_pager and cast to
 * this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

public abstract class TabViewPagerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final SlidingTabLayout tabLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * The three views have distinct types, so a misordered call fails to compile rather than
     * misassigning fields.
     */
    protected TabViewPagerBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  SlidingTabLayout tabLayoutIn,
                                  TextView titleTextIn,
                                  ViewPager viewPagerIn) {
        // Base arguments are forwarded unchanged before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayoutIn;
        this.titleText = titleTextIn;
        this.viewPager = viewPagerIn;
    }

    @Deprecated
    public static TabViewPagerBinding bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException when root's binding for tab_view_pager is of a
        // different class.
        return ((TabViewPagerBinding) (ViewDataBinding.bind(component, root, R.layout.tab_view_pager)));
    }

    @androidx.annotation.NonNull
    public static TabViewPagerBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root must be placed by the caller.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TabViewPagerBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Only the default component is supplied. parent and attachToParent come from the caller.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabViewPagerBinding inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // A true attachToParent adds the inflated root to parent before returning.
        return ((TabViewPagerBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.tab_view_pager, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabViewPagerBinding inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same inflation with parent null and attachToParent false.
        return ((TabViewPagerBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.tab_view_pager, null, false, component)));
    }

    public static TabViewPagerBinding bindView(@androidx.annotation.NonNull View root) {
        // Binds already inflated views. root must come from tab_view_pager.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
