/*
 * Wraps a root LinearLayout that includes the base_head layout and exposes that layout through the
 * includedBar field of SingleBarBinding. It observes one local field, the included BaseHeadBinding
 * at slot 0. It forwards lifecycle, invalidation, pending checks and execution to that child. Bit
 * 1 of mDirtyFlags records a change reported by the child and bit 2 a full invalidation.
 * executeBindings clears both and then runs the child's bindings, so each rebind of this binding
 * also refreshes the included header.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class BaseHeadContainerBinding extends SingleBarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // the root view (index 0) includes the base_head layout as binding 1
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.u1});
        sViewsWithIds = null;
    }

    public BaseHeadContainerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The count 2 covers the root at slot 0 and the included binding at slot 1; sViewsWithIds
        // is null, so no views are mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHeadBinding, int fieldId) {
        // Only fieldId 0 dirties this binding; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORed in so a pending full invalidation (2) stays set, giving 3 when both are
            // pending.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; the included header may still have
        // work of its own.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header on the same lifecycle owner as this binding.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced; the full rebind covers the
            // header change as well.
            this.mDirtyFlags = 2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included BaseHeadBinding, the only observed field (count 1 in the
        // super call).
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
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
        // Runs after the flags are cleared, so the child rebinds within the same pass.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    private BaseHeadContainerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passing 1 reserves one observed local field; objArr[1] is the header binding that
        // mapBindings built from the include.
        super(bindingComponent, view, 1, (BaseHeadBinding) objArr[1]);
        this.mDirtyFlags = -1L;
        // Makes includedBar treat this binding as its container before invalidateAll runs.
        setContainedBinding(this.includedBar);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
