/*
 * Gives typed access to the views of the market_pager layout through final fields that the
 * constructor fills from positional arguments. The static bind and inflate methods build the
 * binding through ViewDataBinding with R.layout.market_pager. Each overload that takes no
 * component forwards to one that passes DataBindingUtil.getDefaultComponent(), so every path ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal. The fields are assigned once and
 * never reassigned, so callers read them directly after bind or inflate returns.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.FakeBoldTextView;
import views.NestedScrollableHost;
import views.chart.UpDownDistributionView;
import views.skinView.SkinIndicatorView;

/**
 * The class is abstract with a protected constructor, so callers get an instance from the static
 * factories, which cast the ViewDataBinding they receive to this type.
 */
public abstract class MarketPagerBinding extends ViewDataBinding
{
    @NonNull
    public final View divider;

    @NonNull
    public final UpDownDistributionView distributionChart;

    @NonNull
    public final LinearLayout chartContainer;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final ViewPager2 viewPage;

    @NonNull
    public final ViewPager2 vpMenu;

    @NonNull
    public final DinTextView zeroText;

    @NonNull
    public final RecyclerView secondListView;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final FrameLayout zeroBar;

    @NonNull
    public final FrameLayout lowBar;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final FrameLayout pagerFrame;

    @NonNull
    public final DinTextView upText;

    @NonNull
    public final FrameLayout upBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SkinIndicatorView menuIndicator;

    @NonNull
    public final DinTextView lowText;

    @NonNull
    public final SlidingTabLayout2 tabLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FakeBoldTextView titleText;

    @NonNull
    public final LinearLayout menuLayout;

    /**
     * Arguments are matched by position, and several parameter names differ from the fields they
     * fill, so trust the assignments over the names: for example view3 goes to distributionChart
     * and view4 goes to menuIndicator.
     */
    protected MarketPagerBinding(Object obj, View view, int i2, View view2, LinearLayout linearLayout, DinTextView upText, UpDownDistributionView view3, FrameLayout lowBar, FrameLayout zeroBar, LinearLayout menuLayout, FrameLayout upBar, RecyclerView listView, FakeBoldTextView titleText, FrameLayout pagerFrame, SkinIndicatorView view4, NestedScrollableHost scrollHost, FrameLayout topFrame, FrameLayout bottomFrame, DinTextView lowText, SmartRefreshLayout refreshLayout, SlidingTabLayout2 bottomFrame2, ViewPager2 middleFrame, ViewPager2 middleFrame2, DinTextView zeroText, RecyclerView middleFrame3)
    {
        // obj is the binding component, view the root and i2 the local field count, all handed to
        // ViewDataBinding before any view field is set.
        super(obj, view, i2);
        this.divider = view2;
        this.chartContainer = linearLayout;
        this.upText = upText;
        this.distributionChart = view3;
        this.lowBar = lowBar;
        this.zeroBar = zeroBar;
        this.menuLayout = menuLayout;
        this.upBar = upBar;
        this.listView = listView;
        this.titleText = titleText;
        this.pagerFrame = pagerFrame;
        this.menuIndicator = view4;
        this.scrollHost = scrollHost;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.lowText = lowText;
        this.refreshLayout = refreshLayout;
        // tabLayout takes the SlidingTabLayout2 argument named bottomFrame2, not the FrameLayout
        // bottomFrame.
        this.tabLayout = bottomFrame2;
        // The first ViewPager2 argument becomes viewPage and the second becomes vpMenu;
        // swapping them swaps the pagers.
        this.viewPage = middleFrame;
        this.vpMenu = middleFrame2;
        this.zeroText = zeroText;
        // secondListView takes the last RecyclerView argument, middleFrame3, while listView takes
        // the earlier RecyclerView parameter named listView.
        this.secondListView = middleFrame3;
    }

    @Deprecated
    public static MarketPagerBinding bind(@NonNull View view, @Nullable Object obj)
    {
        // The cast assumes that the binding built for R.layout.market_pager is a
        // MarketPagerBinding, with view as the root of that layout.
        return (MarketPagerBinding) ViewDataBinding.bind(obj, view, R.layout.market_pager);
    }

    @NonNull
    public static MarketPagerBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        // This forwards to the two-argument overload with the default component, which inflates
        // with a null parent and does not attach the root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // z is the attach flag: when true and viewGroup is non-null, the inflated root is added to
        // viewGroup, otherwise the root is returned unattached.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        return (MarketPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_pager, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static MarketPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        // With a null parent and false, the root is returned detached, and layout parameters from
        // a container are not applied, so the caller adds it to a parent itself.
        return (MarketPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.market_pager, null, false, obj);
    }

    public static MarketPagerBinding bind(@NonNull View view)
    {
        // Without a custom component this reaches the deprecated bind(View, Object), passing the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
