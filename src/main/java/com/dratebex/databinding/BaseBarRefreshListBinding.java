/*
 * Gives typed access to the views of base_bar_refresh_list: a title bar, a content container with
 * a title text, and a refreshable RecyclerView. Instances come from the static factories, which
 * inflate the layout or bind an existing view through ViewDataBinding and cast the result to this
 * type. The constructor sets the five public fields once.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public abstract class BaseBarRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar baseBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are assigned by position, so callers must follow this order exactly. titleText
     * comes before recyclerView here, although the fields are declared the other way round.
     */
    protected BaseBarRefreshListBinding(Object obj, View view, int i, BaseBar baseBar, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, i);
        this.baseBar = baseBar;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    @Deprecated
    public static BaseBarRefreshListBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Expects a view whose layout is base_bar_refresh_list, so that the returned binding can
        // be cast to this type.
        return (BaseBarRefreshListBinding) ViewDataBinding.bind(obj, view, R.layout.base_bar_refresh_list);
    }

    @NonNull
    public static BaseBarRefreshListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseBarRefreshListBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean decides whether the new root is added to viewGroup right away. In both cases
        // the default component is used.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseBarRefreshListBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BaseBarRefreshListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_bar_refresh_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static BaseBarRefreshListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent, the root's layout_ attributes are not applied until the view is
        // placed in a container.
        return (BaseBarRefreshListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.base_bar_refresh_list, null, false, obj);
    }

    public static BaseBarRefreshListBinding bind(@NonNull View view) {
        // The shortcut most callers use. It wraps a view that is already inflated, using the
        // app-wide default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
