/*
 * Wraps a layout rooted at a RelativeLayout and gives the parent class four id-mapped text views.
 * mapBindings fills a five-slot array, the private constructor keeps slot 0 as the root and passes
 * slots 1 to 4 in the parent's order. A single dirty bit, guarded by the instance lock, records
 * whether a rebind is pending. executeBindings has nothing to evaluate beyond clearing that bit.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class QuoteInfoBinding extends QuoteInfoLayoutBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four ids map to slots 1 to 4, and the root at slot 0 makes the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tc, 1);
        sViewsWithIds.put(R.id.Xo, 2);
        sViewsWithIds.put(R.id.t5, 3);
        sViewsWithIds.put(R.id.xa, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public QuoteInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: slot 3 (id t5) goes first, slot 4 (id xa)
        // second, slot 1 (id tc) third and slot 2 (id Xo) last.
        super(bindingComponent, root, 0
            , (views.DinTextView) bindings[3]
            , (views.DinTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (views.DinTextView) bindings[2]
            );
        // The root has no id entry. mapBindings places it at slot 0, and it is kept in this class
        // instead of the parent.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and schedules a rebind so hasPendingBindings reports true until it runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Assigns rather than ORs, discarding the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
