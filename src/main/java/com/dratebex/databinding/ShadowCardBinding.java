/*
 * Binds a ShadowLinearLayout root holding four DinTextView fields for FourValueBinding.
 * mapBindings fills five slots, and the private constructor passes them to the superclass in the
 * order 4, 2, 3, 1. Nothing is bound from variables or observables, so the dirty flag only marks a
 * requested rebind that executeBindings clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

import views.DinTextView;
import views.ShadowLinearLayout;

public class ShadowCardBinding extends FourValueBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final ShadowLinearLayout rootLayout;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slots follow this order, not the argument order: R.id.z in slot 4 is the first
        // DinTextView argument and R.id.y3 in slot 1 the last.
        viewIds.put(R.id.y3, 1);
        viewIds.put(R.id.w3, 2);
        viewIds.put(R.id.x3, 3);
        viewIds.put(R.id.z, 4);
    }

    public ShadowCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ShadowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DinTextView) bindings[4], (DinTextView) bindings[2], (DinTextView) bindings[3], (DinTextView) bindings[1]);
        this.dirtyFlags = -1;
        // The root must be a ShadowLinearLayout; any other top view makes this cast throw
        // ClassCastException.
        this.rootLayout = (ShadowLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending rebind; requestRebind then schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
