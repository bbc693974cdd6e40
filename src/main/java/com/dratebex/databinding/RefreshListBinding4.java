/*
 * Holds the refresh_list_4 layout's list, its SmartRefreshLayout container and a nested title
 * binding, and provides static factories that create or attach the binding. The component-free
 * factories pass DataBindingUtil.getDefaultComponent() on to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.refresh_list_4 and cast to
 * this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.refresh_list_4; titleBar is a nested MessageItemBinding2 for an included
 * layout rather than a plain view.
 */
public abstract class RefreshListBinding4 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MessageItemBinding2 titleBar;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * titleBarIn is a MessageItemBinding2, not a View. Its views are reached through that object's
     * own fields, not directly from this binding.
     */
    protected RefreshListBinding4(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  MessageItemBinding2 titleBarIn,
                                  RecyclerView recyclerViewIn,
                                  SmartRefreshLayout refreshLayoutIn) {
        // The base class gets the root and localFieldCount unchanged, before the three fields are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBarIn;
        this.recyclerView = recyclerViewIn;
        this.refreshLayout = refreshLayoutIn;
    }

    @Deprecated
    public static RefreshListBinding4 bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The cast raises ClassCastException if root's binding for refresh_list_4 is of another
        // class.
        return ((RefreshListBinding4) (ViewDataBinding.bind(component, root, R.layout.refresh_list_4)));
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding4 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Produces a detached binding. The root has no parent until the caller adds it.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding4 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds only the default component, leaving parent and attachToParent as the caller gave
        // them.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshListBinding4 inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // If attachToParent is true, the root is added to parent during inflation.
        return ((RefreshListBinding4) (ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list_4, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RefreshListBinding4 inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Fixed to a null parent and attachToParent false.
        return ((RefreshListBinding4) (ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list_4, null, false, component)));
    }

    public static RefreshListBinding4 bindView(@androidx.annotation.NonNull View root) {
        // Requires an already inflated refresh_list_4 tree. No new views are created.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
