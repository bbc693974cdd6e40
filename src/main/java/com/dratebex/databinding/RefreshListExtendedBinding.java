/*
 * Holds typed references to the twenty-two views of a list layout with pull-to-refresh. Those are
 * a SmartRefreshLayout, a RecyclerView, ten LinearLayouts, two text views and eight image views.
 * Compared with the detail binding above, it has a tenth LinearLayout and two more icons but no
 * badge view. The constructor only stores views. The inflate overloads create the layout and bind
 * wraps an existing root, all through the library with one layout id.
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

public abstract class RefreshListExtendedBinding extends ViewDataBinding {
    /**
     * Fields keep declaration order. Note that textView sits between ninthLayout and tenthLayout,
     * and the constructor matches that order.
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
    public final LinearLayout ninthLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout tenthLayout;

    /**
     * Only exposed here; nothing in this class attaches an adapter or layout manager.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Refresh container from the scwang SmartRefreshLayout library; no refresh listener is set in
     * this class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView avatarView;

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

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconSeven;

    /**
     * Twenty-two arguments in field order. Ten LinearLayouts and eight ImageViews share types, so
     * swapping two of them compiles and binds the wrong view.
     */
    protected RefreshListExtendedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout firstLayout, TextView titleView,
            LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
            LinearLayout fifthLayout, LinearLayout sixthLayout, LinearLayout seventhLayout,
            LinearLayout eighthLayout, LinearLayout ninthLayout, TextView textView,
            LinearLayout tenthLayout, RecyclerView listView, SmartRefreshLayout refreshLayout,
            ImageView avatarView, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven) {
        // The base receives the component, root and number of observable fields the concrete
        // binding tracks.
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
        this.ninthLayout = ninthLayout;
        this.textView = textView;
        this.tenthLayout = tenthLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.avatarView = avatarView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
    }

    @NonNull
    public static RefreshListExtendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters and
     * allows null.
     */
    @NonNull
    public static RefreshListExtendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListExtendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The overloads taking a component are marked deprecated; the shorter ones pass the
        // default component.
        return ViewDataBinding.<RefreshListExtendedBinding>inflateInternal(inflater, R.layout.layout_id_b8, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RefreshListExtendedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the caller must add the returned root to a container.
        return ViewDataBinding.<RefreshListExtendedBinding>inflateInternal(inflater, R.layout.layout_id_b8, null, false, component);
    }

    /**
     * The view must be the root of this same layout.
     */
    public static RefreshListExtendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListExtendedBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's result is cast to this type; component must be null or a data binding
        // component.
        return (RefreshListExtendedBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_b8);
    }
}
