/*
 * Binds a row layout whose RelativeLayout root holds an ImageView and two TextViews, found by id
 * and mapped into four slots with the root at 0. It has no includes or observed fields. The dirty
 * flag only tracks whether a rebind is due, and a rebind just clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

public class ItemRowBinding extends TwoLabelItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ImageView lands in slot 1 and the two TextViews in slots 2 and 3. The private
        // constructor passes them in the superclass's order, with the texts first.
        sViewsWithIds.put(R.id.j8, 1);
        sViewsWithIds.put(R.id.g0, 2);
        sViewsWithIds.put(R.id.h0, 3);
    }

    public ItemRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag starts at
            // -1 and invalidateAll sets it to 0x1.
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
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private ItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, matching onFieldChange returning false for
        // everything.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then records this binding on the root view, and
        // invalidateAll asks for the first bind.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
