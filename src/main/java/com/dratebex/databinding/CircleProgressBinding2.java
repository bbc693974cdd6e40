/*
 * Binds a layout with one root LinearLayout and six id-marked child views to the fields declared
 * in CircleProgressBinding. The public constructor has mapBindings walk the view tree into a
 * seven-slot array. The private constructor then hands slots 1 to 6 to the superclass, keeps slot
 * 0 as the root and marks the binding dirty. The layout has no variables or observed fields, so
 * executeBindings only clears mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratebex.R;

public class CircleProgressBinding2 extends CircleProgressBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; the root
        // takes slot 0, so numbering starts at 1.
        sViewsWithIds.put(R.id.yk, 1);
        sViewsWithIds.put(R.id.gf, 2);
        sViewsWithIds.put(R.id.ff, 3);
        sViewsWithIds.put(R.id.ef, 4);
        sViewsWithIds.put(R.id.vk, 5);
        sViewsWithIds.put(R.id.z2, 6);
    }

    /**
     * -1L sets every bit, so the binding reports pending work from construction on; invalidateAll
     * narrows the flags to 1, and executeBindings brings them to 0.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public CircleProgressBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

    private CircleProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example, the first superclass view comes
        // from slot 6, the view mapped from R.id.z2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (views.DinTextView) bindings[4]
            , (views.CircleProgressView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
