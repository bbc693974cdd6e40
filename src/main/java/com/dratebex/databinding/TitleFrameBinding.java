/*
 * Wraps a layout rooted at a FrameLayout and passes two id-mapped views, an AppCompatTextView and
 * a FrameLayout, to the parent class. mapBindings fills a three-slot array, and slot 0, the root,
 * is kept here. A single dirty bit under the instance lock marks a pending rebind. executeBindings
 * only clears that bit.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class TitleFrameBinding extends TextFrameBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two ids fill slots 1 and 2, and with the root at slot 0 the array has 3 slots.
        sViewsWithIds.put(R.id.cm, 1);
        sViewsWithIds.put(R.id.Nn, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootFrame;

    public TitleFrameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (id cm) becomes the AppCompatTextView and slot 2 (id Nn) the inner FrameLayout.
        // The local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is not in the id table. mapBindings puts it at slot 0 from its binding tag.
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears that tag once mapping is done.
        this.mRootFrame.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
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
            // An assignment, since 0x1 is the only bit defined here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is ignored.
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
