/*
 * Wraps a layout whose root is a SmartRefreshLayout and hands the parent class that root plus
 * eleven id-mapped views. mapBindings fills a twelve-slot array, and the private constructor
 * passes the slots in the parent's parameter order. No variables or observed fields exist, so one
 * dirty bit tracks pending work. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class StockListBinding extends AppBarRefreshBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven ids fill slots 1 to 11 and the root takes slot 0, hence the size of 12 given to
        // mapBindings.
        sViewsWithIds.put(R.id.I, 1);
        sViewsWithIds.put(R.id.C7, 2);
        sViewsWithIds.put(R.id.mn, 3);
        sViewsWithIds.put(R.id.A2, 4);
        sViewsWithIds.put(R.id.j3, 5);
        sViewsWithIds.put(R.id.l3, 6);
        sViewsWithIds.put(R.id.c, 7);
        sViewsWithIds.put(R.id.aj, 8);
        sViewsWithIds.put(R.id.wp, 9);
        sViewsWithIds.put(R.id.up, 10);
        // Id Gg takes slot 11, which is passed seventh as the RecyclerView.
        sViewsWithIds.put(R.id.Gg, 11);
    }

    public StockListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StockListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: slot 7 (id c) is the first ImageView, slot 1
        // (id I) the AppBarLayout, and slot 0, the root SmartRefreshLayout, is ninth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tag on refreshLayout after mapping.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with the one bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
