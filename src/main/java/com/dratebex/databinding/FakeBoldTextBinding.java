/*
 * Maps the views of a bold-title layout onto BoldTitleBinding: a FakeBoldTextView title, a primary
 * TextView and a cancel TextView under a LinearLayout root. A three-entry id table feeds
 * ViewDataBinding.mapBindings, which fills a four-slot array, and the private constructor casts
 * those slots for the superclass. There are no variables or observed fields, so binding only sets
 * and clears mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class FakeBoldTextBinding extends BoldTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boldTitleView, 1);
        sViewsWithIds.put(R.id.primaryText, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public FakeBoldTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the three ids in the table plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Forces a pending state before requestRebind() asks for a rebind.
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
        // Accepts any id and ignores the value, because there is nothing to bind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FakeBoldTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order, 3 down to 1: btn_cancel, then primaryText, then the
        // title view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (views.FakeBoldTextView) bindings[1]);
        // The root in slot 0 is kept in this class so its tag can be cleared.
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starting at -1 marks every bit pending from construction until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mContainer;

}
