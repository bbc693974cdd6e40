/*
 * Wraps a layout rooted at a RelativeLayout and passes thirteen id-mapped views, including custom
 * bar, text, edit and refresh-list views, to the parent class. mapBindings fills fourteen slots,
 * and the private constructor keeps slot 0 as the root and reorders the rest for the parent. No
 * variables or observed fields are bound, so one dirty bit records a pending rebind. invalidateAll
 * sets the bit, and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class WarrantsBinding extends WarrantsRefreshLayoutBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids fill slots 1 to 13, and the root at slot 0 brings the size to 14.
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.xh, 2);
        sViewsWithIds.put(R.id.j8, 3);
        sViewsWithIds.put(R.id.G4, 4);
        sViewsWithIds.put(R.id.xk, 5);
        sViewsWithIds.put(R.id.Kj, 6);
        sViewsWithIds.put(R.id.tc, 7);
        sViewsWithIds.put(R.id.Ne, 8);
        sViewsWithIds.put(R.id.t8, 9);
        sViewsWithIds.put(R.id.X1, 10);
        sViewsWithIds.put(R.id.R6, 11);
        // Id Gg takes slot 12, which reaches the parent ninth, cast to WarrantsRefreshRv.
        sViewsWithIds.put(R.id.Gg, 12);
        sViewsWithIds.put(R.id.yh, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public WarrantsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WarrantsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's order: slot 1 (id l0) is the first, the BaseBar, slot
        // 10 (id X1) second, and slot 13 (id yh), the plain RecyclerView, eleventh. A cast that
        // does not match the inflated view fails at construction.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.DinTextView) bindings[10]
            , (views.DinEditText) bindings[4]
            , (views.DinTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (views.DinTextView) bindings[7]
            , (views.DinTextView) bindings[8]
            , (views.WarrantsRefreshRv) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no id entry and arrives at slot 0 from its binding tag, so it is held here.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind so the first pass runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding. The read is locked like every other
            // access to the flag.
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
            // Replaces the all-ones starting value with the one defined bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
