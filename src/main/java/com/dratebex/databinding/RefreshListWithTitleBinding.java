/*
 * Binds the refresh_list_with_title layout, with a header LinearLayout, a RecyclerView inside a
 * SmartRefreshLayout, and an empty-state TextView. It offers static factories to inflate that
 * layout or bind existing views. Each component-free factory adds
 * DataBindingUtil.getDefaultComponent() and calls its component-taking counterpart. That
 * counterpart calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.refresh_list_with_title and casts to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListWithTitleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView emptyText;

    /**
     * Each argument is copied into the field of the same position. Both the list and the empty
     * text are stored as separate views, so the caller controls which one is visible.
     */
    protected RefreshListWithTitleBinding(Object bindingComponent,
                                          View root,
                                          int localFieldCount,
                                          LinearLayout headerLayoutIn,
                                          RecyclerView recyclerViewIn,
                                          SmartRefreshLayout refreshLayoutIn,
                                          TextView emptyTextIn) {
        // The base arguments are forwarded as received. This class does not read them again.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayoutIn;
        this.recyclerView = recyclerViewIn;
        this.refreshLayout = refreshLayoutIn;
        this.emptyText = emptyTextIn;
    }

    @Deprecated
    public static RefreshListWithTitleBinding bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // A ClassCastException results if the binding the base class associates with root for this
        // layout has another type.
        return ((RefreshListWithTitleBinding) (ViewDataBinding.bind(component, root, R.layout.refresh_list_with_title)));
    }

    @androidx.annotation.NonNull
    public static RefreshListWithTitleBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller places binding.getRoot()
        // afterwards.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RefreshListWithTitleBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent pass through untouched, and only the default component is
        // added.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshListWithTitleBinding inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // A true attachToParent makes the inflated root a child of parent before this returns.
        return ((RefreshListWithTitleBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list_with_title, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshListWithTitleBinding inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The same call as above, with parent fixed to null and attachToParent to false.
        return ((RefreshListWithTitleBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list_with_title, null, false, component)));
    }

    public static RefreshListWithTitleBinding bindView(@androidx.annotation.NonNull View root) {
        // Wraps views that already exist. root must have been inflated from
        // refresh_list_with_title.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
