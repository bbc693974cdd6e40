/*
 * Binds a panel layout that has a base bar plus an upper and a lower RelativeLayout, each holding
 * a TextView, and passes them to TitledPanelBinding. There are no includes and no bound
 * expressions, so mDirtyFlags only tracks a pending full refresh in bit 0x1, and executeBindings
 * just clears it.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class ListPanelBinding extends TitledPanelBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    /**
     * View representing this element.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Null because nothing is included. Six slots cover the root at 0 plus the five id views
        // at 1 to 5.
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_bar, 1);
        sViewsWithIds.put(R.id.upper_layout, 2);
        sViewsWithIds.put(R.id.upper_text, 3);
        sViewsWithIds.put(R.id.lower_layout, 4);
        sViewsWithIds.put(R.id.lower_text, 5);
    }

    public ListPanelBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private ListPanelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots are cast in the superclass
        // order 1, 3, 4, 2, 5, not in index order.
        super(bindingComponent, root, 0, (views.BaseBar) bindings[1], (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[5]);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x1 is the full-refresh bit here, since no include needs a bit of its own.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false because there are no local fields, so no change can schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
