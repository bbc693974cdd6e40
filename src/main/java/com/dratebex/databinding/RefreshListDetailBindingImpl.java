/*
 * Turns a view tree inflated from layout_id_g6 into a RefreshListDetailBinding with twenty views.
 * mapBindings walks the tree once and fills a 21-element array from the id table. The private
 * constructor casts indexes 1 to 20 into the superclass's parameters, tags the root and schedules
 * the first pass. mDirtyFlags is the only shared state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, all under synchronized(this).
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for RefreshListDetailBinding, layout layout_id_g6. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class RefreshListDetailBindingImpl extends RefreshListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index 0 is kept for the root LinearLayout. The ids run from 1 to 20 in the order the
     * superclass constructor takes them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_layout, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.second_layout, 3);
        sViewsWithIds.put(R.id.third_layout, 4);
        sViewsWithIds.put(R.id.fourth_layout, 5);
        sViewsWithIds.put(R.id.fifth_layout, 6);
        sViewsWithIds.put(R.id.sixth_layout, 7);
        sViewsWithIds.put(R.id.seventh_layout, 8);
        sViewsWithIds.put(R.id.eighth_layout, 9);
        sViewsWithIds.put(R.id.subtitle_view, 10);
        sViewsWithIds.put(R.id.ninth_layout, 11);
        sViewsWithIds.put(R.id.list_view, 12);
        // The refresh layout takes index 13 and must be a SmartRefreshLayout.
        sViewsWithIds.put(R.id.refresh_layout, 13);
        // Indexes 14 to 20 must all be ImageViews.
        sViewsWithIds.put(R.id.avatar_view, 14);
        sViewsWithIds.put(R.id.badgeView, 15);
        sViewsWithIds.put(R.id.icon_one, 16);
        sViewsWithIds.put(R.id.icon_two, 17);
        sViewsWithIds.put(R.id.icon_three, 18);
        sViewsWithIds.put(R.id.icon_four, 19);
        sViewsWithIds.put(R.id.icon_five, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RefreshListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root in index 0 plus the twenty ids in indexes 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RefreshListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed. Indexes 2 and 10 must be TextViews, 12 a
        // RecyclerView, and the other indexes from 1 to 11 LinearLayouts. A type that differs from
        // the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No variables exist, so one bit is enough to mark a pass as due.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used by its writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
