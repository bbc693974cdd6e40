/*
 * Maps a layout with a LinearLayout root and three TextViews (headerText, bodyText and footerText)
 * onto ThreeTextBinding. The id table assigns them slots 1 to 3, and mapBindings fills a four-slot
 * array with the root in slot 0. The private constructor hands slots 3, 2 and 1 to the superclass
 * in that order. With no variables, the binding cycle only raises and clears mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class ThreeTextBinding2 extends ThreeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 1);
        sViewsWithIds.put(R.id.bodyText, 2);
        sViewsWithIds.put(R.id.footerText, 3);
    }

    public ThreeTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = three id slots plus the root slot.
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
            // Flag is set before requestRebind() so the pending state is visible when it runs.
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
        // Accepts any id and discards the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marking the bind done is the only work a bind does here.
            mDirtyFlags = 0;
        }
    }

    private ThreeTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in reverse slot order, so footerText comes first and headerText last.
        // The superclass parameter order decides this, not the table.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        // The root slot is kept here only so its tag can be cleared.
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set at construction, the constructor's invalidateAll lowers the flag to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mContainer;

}
