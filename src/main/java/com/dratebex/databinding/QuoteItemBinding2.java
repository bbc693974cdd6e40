/*
 * Binds a layout whose FrameLayout root holds an ImageView, a FakeBoldTextView and two TextViews.
 * Each is found by id and placed in a five-slot array, with the root at 0. There are no includes,
 * observed fields or expressions, so the dirty flag only records a due rebind: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratebex.R;

import views.FakeBoldTextView;

public class QuoteItemBinding2 extends BoldTitleBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4, and the constructor passes them to the superclass in the slot
        // order 4, 3, 1, 2.
        sViewsWithIds.put(R.id.A8, 1);
        sViewsWithIds.put(R.id.yk, 2);
        sViewsWithIds.put(R.id.T2, 3);
        sViewsWithIds.put(R.id.N2, 4);
    }

    public QuoteItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1, so this is true until the first bind clears them.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private QuoteItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1],
                (FakeBoldTextView) bindings[2]);
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then records this binding on the root view,
        // and invalidateAll requests the first bind.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
