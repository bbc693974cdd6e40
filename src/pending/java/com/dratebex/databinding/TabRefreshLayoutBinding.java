package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.MaxHeightRecyclerView;
import views.skinView.SkinIndicatorView;

/**
 * Binding for R.layout.tab_refresh_layout; the constructor order of its many view arguments must
 * match the field order, because the arguments are assigned one to one by position.
 */
public abstract class TabRefreshLayoutBinding extends ViewDataBinding {

   
    @NonNull
    public final LinearLayout linearLayout;
   
    @NonNull
    public final AppBarLayout appBarLayout;
   
    @NonNull
    public final LinearLayout linearLayoutHeader;
   
    @NonNull
    public final LinearLayout linearLayoutContent;
   
    @NonNull
    public final FrameLayout frameLayout;
   
    @NonNull
    public final LinearLayout linearLayoutFooter;
   
    @NonNull
    public final TextView titleText;
   
    @NonNull
    public final SkinIndicatorView indicatorView;
   
    @NonNull
    public final LinearLayout linearLayoutTop;
   
    @NonNull
    public final View dividerView;
   
    @NonNull
    public final MaxHeightRecyclerView maxHeightList;
   
    @NonNull
    public final RecyclerView recyclerViewFirst;
   
    @NonNull
    public final RecyclerView recyclerViewSecond;
   
    @NonNull
    public final SmartRefreshLayout refreshLayout;
   
    @NonNull
    public final CommonTabLayout tabLayout;
   
    @NonNull
    public final TextView tvAccountTitle;
   
    @NonNull
    public final DinTextView dinTextFirst;
   
    @NonNull
    public final DinTextView dinTextSecond;
   
    @NonNull
    public final DinTextView dinTextThird;
   
    @NonNull
    public final DinTextView dinTextFourth;
   
    @NonNull
    public final DinTextView dinTextFifth;
   
    @NonNull
    public final DinTextView dinTextSixth;
   
    @NonNull
    public final DinTextView dinTextSeventh;
   
    @NonNull
    public final DinTextView dinTextEighth;
   
    @NonNull
    public final DinTextView dinTextNinth;
   
    @NonNull
    public final DinTextView dinTextTenth;
   
    @NonNull
    public final View dividerFirst;
   
    @NonNull
    public final View dividerSecond;
   
    @NonNull
    public final ViewPager2 vpMenu;
   
    @NonNull
    public final LinearLayout linearLayoutBottom;
   
    @NonNull
    public final FrameLayout frameLayoutBottom;

    @NonNull
    public final TextView tvMatchTitle;

    @NonNull
    public final ImageView ivMarket;

    /** The drop-down of the user's simulated assets (maxHeightList) and its empty hint. */
    @NonNull
    public final LinearLayout assetLayout;

    @NonNull
    public final TextView emptyView;
    protected TabRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout linearLayout
        ,AppBarLayout appBarLayout
        ,LinearLayout linearLayoutHeader
        ,LinearLayout linearLayoutContent
        ,FrameLayout frameLayout
        ,LinearLayout linearLayoutFooter
        ,TextView titleText
        ,SkinIndicatorView indicatorView
        ,LinearLayout linearLayoutTop
        ,View dividerView
        ,MaxHeightRecyclerView maxHeightList
        ,RecyclerView recyclerViewFirst
        ,RecyclerView recyclerViewSecond
        ,SmartRefreshLayout refreshLayout
        ,CommonTabLayout tabLayout
        ,TextView tvAccountTitle
        ,DinTextView dinTextFirst
        ,DinTextView dinTextSecond
        ,DinTextView dinTextThird
        ,DinTextView dinTextFourth
        ,DinTextView dinTextFifth
        ,DinTextView dinTextSixth
        ,DinTextView dinTextSeventh
        ,DinTextView dinTextEighth
        ,DinTextView dinTextNinth
        ,DinTextView dinTextTenth
        ,View dividerFirst
        ,View dividerSecond
        ,ViewPager2 vpMenu
        ,LinearLayout linearLayoutBottom
        ,FrameLayout frameLayoutBottom
        ,TextView tvMatchTitle
        ,ImageView ivMarket
        ,LinearLayout assetLayout
        ,TextView emptyView
    ) {
        // The base class is set up first; the fields that follow are final and are assigned only
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference given by the caller, so every field points at the
        // same view object that sits in the inflated tree.
        this.linearLayout = linearLayout;
        this.appBarLayout = appBarLayout;
        this.linearLayoutHeader = linearLayoutHeader;
        this.linearLayoutContent = linearLayoutContent;
        this.frameLayout = frameLayout;
        this.linearLayoutFooter = linearLayoutFooter;
        this.titleText = titleText;
        this.indicatorView = indicatorView;
        this.linearLayoutTop = linearLayoutTop;
        this.dividerView = dividerView;
        this.maxHeightList = maxHeightList;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvAccountTitle = tvAccountTitle;
        this.dinTextFirst = dinTextFirst;
        this.dinTextSecond = dinTextSecond;
        this.dinTextThird = dinTextThird;
        this.dinTextFourth = dinTextFourth;
        this.dinTextFifth = dinTextFifth;
        this.dinTextSixth = dinTextSixth;
        this.dinTextSeventh = dinTextSeventh;
        this.dinTextEighth = dinTextEighth;
        this.dinTextNinth = dinTextNinth;
        this.dinTextTenth = dinTextTenth;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.vpMenu = vpMenu;
        this.linearLayoutBottom = linearLayoutBottom;
        this.frameLayoutBottom = frameLayoutBottom;
        this.tvMatchTitle = tvMatchTitle;
        this.ivMarket = ivMarket;
        this.assetLayout = assetLayout;
        this.emptyView = emptyView;
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static TabRefreshLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view was inflated from tab_refresh_layout; a view from any
        // other layout gives a binding of another type and the cast fails.
        return ((TabRefreshLayoutBinding)ViewDataBinding.bind(component, view, R.layout.tab_refresh_layout));
    }

    @NonNull
    public static TabRefreshLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This delegates to the component overload with the default component, so both paths share
        // one inflation route.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabRefreshLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component put in.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static TabRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root right away, so the caller must not add
        // it a second time or the view will get two parents.
        return ((TabRefreshLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_refresh_layout, root, attachToRoot, component));
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static TabRefreshLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent given, the layout parameters on the root XML element are dropped.
        return ((TabRefreshLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.tab_refresh_layout, null, false, component));
    }

    public static TabRefreshLayoutBinding bind(@NonNull View view) {
        // This method hands off to bindWithComponent, so it needs a view that already holds
        // tab_refresh_layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
