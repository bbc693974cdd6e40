/*
 * Maps a SmartRefreshLayout root holding a RecyclerView onto RecyclerRefreshOnlyBinding. The
 * single id entry puts the RecyclerView in slot 1, and mapBindings fills a two-slot array with the
 * root in slot 0. The private constructor passes both views to the superclass, then requests the
 * first bind. No variables are declared, so the binding cycle only toggles mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class RefreshRecyclerBinding3 extends RecyclerRefreshOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public RefreshRecyclerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 for the root and index 1 for R.id.recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind before requestRebind() runs, so the request sees the flag already set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private RefreshRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot is passed as the refresh layout, so the layout root must be a
        // SmartRefreshLayout or this cast fails.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the tags are settled: it lowers the flag from -1 to 1 and requests a bind.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

}
