/*
 * Gives typed access to four views of one layout resource: a check box, two text views and a list,
 * each held in a final field. Callers get an instance by inflating the layout through an inflate
 * overload or by wrapping an already inflated root with bind. Every overload ends in the library's
 * inflateInternal or bind with the same layout id, so that id must stay identical across them.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class CheckListBinding2 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RecyclerView listView;

    /**
     * Hands the component, root and observable-field count to the base, then stores each view.
     * Nothing checks which view lands in which field, so the caller must pass them in parameter
     * order.
     */
    protected CheckListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, TextView titleView, TextView subtitleView, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }

    @NonNull
    public static CheckListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters and may be null.
     */
    @NonNull
    public static CheckListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckListBinding2>inflateInternal(inflater, R.layout.layout_id_g7, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root has no layout parameters
     * from a container.
     */
    @Deprecated
    @NonNull
    public static CheckListBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CheckListBinding2>inflateInternal(inflater, R.layout.layout_id_g7, null, false, component);
    }

    /**
     * The view must be the root of the same layout that inflate uses. The default component may be
     * null if none was registered.
     */
    public static CheckListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckListBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (CheckListBinding2)ViewDataBinding.bind(component, view, R.layout.layout_id_g7);
    }
}
