/*
 * Holds typed references to the twenty views of a layout built around a SmartRefreshLayout
 * pull-to-refresh container and a RecyclerView. The layout also has nine LinearLayouts, two text
 * views and seven image views. No binding logic runs here: the constructor stores the views handed
 * in. The static inflate and bind overloads either inflate the layout or wrap an existing root,
 * all passing the same layout id to the library.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListDetailBinding extends ViewDataBinding {
    /**
     * The ordinal names of the LinearLayout fields follow declaration order, which is also the
     * constructor's parameter order.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout seventhLayout;

    @NonNull
    public final LinearLayout eighthLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LinearLayout ninthLayout;

    /**
     * This class sets no adapter, layout manager or refresh listener on the list or on
     * refreshLayout.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Pull-to-refresh container from the scwang SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    /**
     * Twenty views arrive in field order. Nine share the type LinearLayout and seven ImageView, so
     * a misordered argument compiles silently and wires the wrong view.
     */
    protected RefreshListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout firstLayout, TextView titleView, LinearLayout secondLayout,
            LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
            LinearLayout sixthLayout, LinearLayout seventhLayout, LinearLayout eighthLayout,
            TextView subtitleView, LinearLayout ninthLayout, RecyclerView listView,
            SmartRefreshLayout refreshLayout, ImageView avatarView, ImageView badgeView,
            ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
            ImageView iconFive) {
        // _localFieldCount tells the base how many observable fields the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.titleView = titleView;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.subtitleView = subtitleView;
        this.ninthLayout = ninthLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    @NonNull
    public static RefreshListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root only lends layout
     * parameters.
     */
    @NonNull
    public static RefreshListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RefreshListDetailBinding>inflateInternal(inflater, R.layout.layout_id_g6, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RefreshListDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the returned root is detached and has no container
        // layout parameters.
        return ViewDataBinding.<RefreshListDetailBinding>inflateInternal(inflater, R.layout.layout_id_g6, null, false, component);
    }

    /**
     * Wraps an already inflated root of this layout using the default component.
     */
    public static RefreshListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component must be null or a data binding component, and the result is cast to this type.
     */
    @Deprecated
    public static RefreshListDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (RefreshListDetailBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_g6);
    }
}
