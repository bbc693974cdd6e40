/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes three of its inner views
 * through the parent class. The public constructor lets mapBindings fill a four-slot array, and
 * the private constructor sends slots 1 to 3 to the parent and keeps slot 0, the root, here. No
 * data variables are bound, so one dirty bit is the whole state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class FrameListBinding extends LinearRecyclerTextBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends a view id to a slot in the array that mapBindings fills. Slot 0 belongs
        // to the root, so three ids plus the root give the size of 4 used below.
        sViewsWithIds.put(R.id.d5, 1);
        sViewsWithIds.put(R.id.jl, 2);
        sViewsWithIds.put(R.id.Ic, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootFrame;

    public FrameListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrameListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. The view slots are handed
        // over in the order the parent constructor expects, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit and schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read and written only under this lock, so a caller on another thread
            // sees what the rebind pass last wrote.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
