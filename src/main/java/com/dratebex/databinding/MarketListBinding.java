/*
 * Wraps a layout whose root is a SmartRefreshLayout and passes seventeen views, the root and
 * sixteen id-mapped children, to the parent class. mapBindings fills a seventeen-slot array from
 * the id table, and the private constructor reorders those slots into the parent's argument list.
 * There is no bound data, so the only shared state is a dirty-flag word. invalidateAll sets it to
 * one bit and requests a rebind, hasPendingBindings tests it and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class MarketListBinding extends AppBarTabLayoutBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.I, 1);
        sViewsWithIds.put(R.id.Mn, 2);
        sViewsWithIds.put(R.id.ql, 3);
        sViewsWithIds.put(R.id.fm, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.yl, 6);
        sViewsWithIds.put(R.id.Pl, 7);
        sViewsWithIds.put(R.id.Hm, 8);
        sViewsWithIds.put(R.id.Ml, 9);
        sViewsWithIds.put(R.id.Nj, 10);
        sViewsWithIds.put(R.id.t4, 11);
        sViewsWithIds.put(R.id.x4, 12);
        sViewsWithIds.put(R.id.Kg, 13);
        sViewsWithIds.put(R.id.Sg, 14);
        sViewsWithIds.put(R.id.d5, 15);
        sViewsWithIds.put(R.id.g5, 16);
    }

    public MarketListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MarketListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. Slot 5 (id v1) becomes the CheckBox in second
        // position, and slot 0, the root SmartRefreshLayout, is ninth. Any change to the parent's
        // parameter list must keep these casts in step.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.flyco.tablayout.CommonTabLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (views.FakeBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // Removes the binding tag from refreshLayout after mapping so the tag does not remain on
        // that view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the one defined bit and asks for a rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is due. This check runs under the same lock that
            // invalidateAll and executeBindings use.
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
            // This is a plain assignment, not an OR, because this class defines only bit 0x1.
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
            // There are no expressions to evaluate, so a rebind only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
