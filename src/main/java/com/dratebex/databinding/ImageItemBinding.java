/*
 * Binds an item layout's root LinearLayout and five children (an ImageView, a plain View and three
 * TextViews) to the fields of ImageTextBinding2. No variables or observables are involved:
 * mapBindings fills a 6-slot array from sViewsWithIds and the private constructor casts each slot.
 * mDirtyFlags only tracks whether invalidateAll has run since the last executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class ImageItemBinding extends ImageTextBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots start at 1 because slot 0 holds the root LinearLayout.
        sparseIntArray.put(R.id.ao, 1);
        sparseIntArray.put(R.id.fn, 2);
        sparseIntArray.put(R.id.g7, 3);
        sparseIntArray.put(R.id.en, 4);
        sparseIntArray.put(R.id.q1, 5);
    }

    public ImageItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 6 slots: the root plus the five ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write it with.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (0 in the super call), so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the parent's field order, e.g. R.id.q1 was put at 5, so objArr[5] is
        // the ImageView passed first.
        super(bindingComponent, view, 0, (ImageView) objArr[5], (View) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1]);
        // All bits set, replaced with 1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        linearLayout.setTag(null);
        // Associates this binding with the root view.
        setRootTag(view);
        invalidateAll();
    }
}
