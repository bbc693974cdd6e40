/*
 * Binds a layout with a root LinearLayout and four id-marked TextViews to the fields of
 * FourTextBinding. The public constructor has mapBindings fill a five-slot array from the view
 * tree. The private constructor passes slots 3, 4, 2 and 1 to the superclass, keeps slot 0 as
 * mRootLayout, tags the root and requests a first rebind. No variables are declared, so
 * setVariable accepts any id without storing it, and executeBindings only clears mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratebex.R;

public class LinearPanelBinding extends FourTextBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.yk, 1);
        sViewsWithIds.put(R.id.T2, 2);
        sViewsWithIds.put(R.id.q1, 3);
        sViewsWithIds.put(R.id.N2, 4);
    }

    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public LinearPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private LinearPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's plain tag to place it in slot 0, so the tag is
        // cleared once the slot has been read.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the dirty flags are set and a rebind is requested only after every
        // field is assigned.
        invalidateAll();
    }
}
