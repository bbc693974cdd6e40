/*
 * Binds a small item layout rooted in a RelativeLayout with one TextView and two DinTextViews, and
 * passes them to RelativeTextBinding. It binds no variables and watches no fields, so a rebind
 * only clears dirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

import views.DinTextView;

public class SummaryItemBinding extends RelativeTextBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 1 to 3 and the root takes slot 0, giving 4 slots.
        viewIdMap.put(R.id.tc, 1);
        viewIdMap.put(R.id.mr, 2);
        viewIdMap.put(R.id.Gj, 3);
    }
    // runtime
    private long dirtyFlags = -1;

    public SummaryItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap ));
    }
    private SummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is passed first. Slot 3 comes before slot 2 in the parent's parameter
        // order.
        super(bindingComponent, view, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (DinTextView) bindings[3]
            , (DinTextView) bindings[2]
            );
        // No root field is kept here, so the tag is cleared through the parent's relativeContainer
        // field.
        this.relativeContainer.setTag(null);
        setRootTag( view );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means a rebind is pending. The first frame after construction clears it
                // in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
