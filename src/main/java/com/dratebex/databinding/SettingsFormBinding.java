/*
 * Binds a form whose root LinearLayout holds an included base_head header, three input rows of
 * RelativeLayout and EditText, a select row and an option row of RelativeLayout and TextView, and
 * an action text, and hands them all to FormInputBinding2. mapBindings fills a thirteen-entry
 * array from the static tables, and the private constructor casts each slot into the superclass.
 * Under the instance lock, mDirtyFlags uses bit 0x2 for a full refresh and bit 0x1 for a header
 * change. executeBindings clears the flags and runs only the header's bindings.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class SettingsFormBinding extends FormInputBinding2 {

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
        // Thirteen slots: the root at 0, the header include at 1, and eleven id views at 2 to 12.
        // Each layout and its inner view sit in adjacent slots.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_input_layout, 2);
        sViewsWithIds.put(R.id.first_input_edit, 3);
        sViewsWithIds.put(R.id.second_input_layout, 4);
        sViewsWithIds.put(R.id.second_input_edit, 5);
        sViewsWithIds.put(R.id.select_layout, 6);
        sViewsWithIds.put(R.id.select_text, 7);
        sViewsWithIds.put(R.id.third_input_layout, 8);
        sViewsWithIds.put(R.id.third_input_edit, 9);
        sViewsWithIds.put(R.id.option_layout, 10);
        sViewsWithIds.put(R.id.option_text, 11);
        sViewsWithIds.put(R.id.action_text, 12);
    }

    public SettingsFormBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private SettingsFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts run in the superclass order 12, 11, 10, 9, 8, 3, 2, 5, 4, 1, 7, 6. If the layout
        // ids are reordered, each cast must be checked against its slot.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.RelativeLayout) bindings[10], (android.widget.EditText) bindings[9], (android.widget.RelativeLayout) bindings[8], (android.widget.EditText) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.widget.EditText) bindings[5], (android.widget.RelativeLayout) bindings[4], (BaseHeadBinding) bindings[1], (android.widget.TextView) bindings[7], (android.widget.RelativeLayout) bindings[6]);
        // Links the header so that a rebind it requests goes through this binding.
        setContainedBinding(includedLayout);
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
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets bit 0x2 alone, and then the header is invalidated too so that
            // both rebind.
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the header. Any other id is ignored and returns false.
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
        // The header runs its pending bindings now, in the same pass as this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    //region Private area

    private boolean onBaseHeadChanged(final BaseHeadBinding includedLayout, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // For example, flags of 0 become 0x1, so hasPendingBindings reports true until
                    // the next executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    //endregion Private area
}
