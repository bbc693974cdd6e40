/*
 * Binds a screen whose root LinearLayout holds an included base_head header, a phone view, an
 * input field and an action text, and passes each view it finds up to PhoneInputBinding. The
 * static tables tell mapBindings which slot of a five-entry array each view fills, and the private
 * constructor casts those slots into the superclass. mDirtyFlags is guarded by the instance lock
 * and uses bit 0x2 for a full refresh and bit 0x1 for a header change. No expressions are bound
 * here, so executeBindings only clears the flags and runs the header's own bindings.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class EditFormBinding6 extends PhoneInputBinding {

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
        // Five slots: the root at 0, the header include at 1, and the id views at 2 to 4. The
        // include entry puts the base_head binding found under the root into slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_view, 2);
        sViewsWithIds.put(R.id.input_edit, 3);
        sViewsWithIds.put(R.id.action_text, 4);
    }

    public EditFormBinding6(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private EditFormBinding6(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the superclass parameter order (4, 3, 1, 2), so each cast must match
        // the view that is mapped to that slot.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[4], (views.DinEditText) bindings[3], (BaseHeadBinding) bindings[1], (views.PhoneView) bindings[2]);
        setContainedBinding(includedRow);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, invalidates the header and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so a header with unsent changes also counts as
        // pending.
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
            }
        }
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
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedRow);
    }

    //region Private area

    private boolean onBaseHeadChanged(final BaseHeadBinding includedRow, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 on the header reaches this line. Returning true makes the
                    // library schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    //endregion Private area
}
