/*
 * Holds typed references to the views of the app_bar_refresh_list layout, so a screen can reach an
 * app bar, a title bar, a pull-to-refresh list and its header, body, footer and empty areas
 * without looking views up by id. The static factories either inflate the layout or wrap a view
 * that was already inflated. Each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and a binding component, then casts the result to this
 * type. The constructor fills every field once, and the fields are final, so they are never
 * reassigned.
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

import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinTextView;

public abstract class AppBarRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BaseBar baseBar;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final DinTextView dinText;
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView arrowIcon;

    /**
     * Arguments are matched to fields by position, not by name, and several share a type. The four
     * LinearLayout arguments become headerLayout, bodyLayout, footerLayout and emptyLayout in that
     * order. A call that swaps two of them still compiles but wires the wrong views.
     */
    protected AppBarRefreshListBinding(Object obj, View view, int i, AppBarLayout appBarLayout, BaseBar baseBar, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, LinearLayout linearLayout3, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, TextView textView2, DinTextView dinTextView, TextView textView3, ImageView imageView2, LinearLayout linearLayout4) {
        // obj is the binding component passed on to ViewDataBinding, and the int is the local
        // field count that ViewDataBinding expects.
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.baseBar = baseBar;
        this.headerLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        this.iconView = imageView;
        this.footerLayout = linearLayout3;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dinText = dinTextView;
        this.countText = textView3;

        // The second ImageView argument is the arrow icon; the first one went to iconView.
        this.arrowIcon = imageView2;
        this.emptyLayout = linearLayout4;
    }

    @Deprecated
    public static AppBarRefreshListBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The view must come from app_bar_refresh_list for the cast to this type to hold.
        return (AppBarRefreshListBinding) ViewDataBinding.bind(obj, view, R.layout.app_bar_refresh_list);
    }

    @NonNull
    public static AppBarRefreshListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The same as inflateWithComponent, using the app-wide default component from
        // DataBindingUtil. That component is null unless one was registered.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarRefreshListBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If z is true, the new root is added to viewGroup at once. If it is false, viewGroup only
        // supplies layout parameters.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarRefreshListBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AppBarRefreshListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_bar_refresh_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static AppBarRefreshListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the root comes back detached and without
        // parent layout parameters. The caller must add it to a container.
        return (AppBarRefreshListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.app_bar_refresh_list, null, false, obj);
    }

    public static AppBarRefreshListBinding bind(@NonNull View view) {
        // Binds an existing view with the default component, which may be null.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
