/*
 * Binds the edit-form layout. mapBindings collects the views of an inflated tree into an array,
 * those views are handed to the EditFormBinding3 constructor, and one included base_head binding
 * is tracked through titleBar. dirtyFlags holds 2 after invalidateAll and gains bit 0x1 when the
 * included head reports that its field 0 changed. executeBindings clears dirtyFlags and then runs
 * the head's pending bindings. hasPendingBindings, setLifecycleOwner and invalidateAll each
 * forward to titleBar as well.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dratebex.R;

public class EditFormBinding4 extends EditFormBinding3 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are 16 slots, the same count passed to mapBindings. Slot 0 is the root, slot 1 is
        // the base_head include declared on it, and slots 2 to 15 come from viewIdMap.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The view at binding index 0 holds one include named base_head. Its binding goes to index
        // 1 and is inflated from R.layout.base_head.
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.form_text_1, 2);
        viewIdMap.put(R.id.form_text_2, 3);
        viewIdMap.put(R.id.form_text_3, 4);
        viewIdMap.put(R.id.form_row_1, 5);
        viewIdMap.put(R.id.form_text_4, 6);
        viewIdMap.put(R.id.form_text_5, 7);
        viewIdMap.put(R.id.form_text_6, 8);
        viewIdMap.put(R.id.form_row_2, 9);
        viewIdMap.put(R.id.form_text_7, 10);
        viewIdMap.put(R.id.form_text_8, 11);
        viewIdMap.put(R.id.form_text_9, 12);
        viewIdMap.put(R.id.form_text_10, 13);
        viewIdMap.put(R.id.edit_input, 14);
        viewIdMap.put(R.id.form_text_11, 15);
    }

    /**
     * The value starts at -1, with all bits set, until the constructor's invalidateAll replaces it
     * with 2. A value of 0 means nothing is pending.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public EditFormBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Each slot is cast to the type its position expects, so a view of the wrong type at an
        // index fails with a ClassCastException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private EditFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // The 1 reserves one observed local field, number 0, for the included head, and
        // onFieldChange handles it. The other arguments follow the superclass constructor's order
        // rather than index order: for example, index 6 comes first and index 14 second.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[14]
                , (com.dratebex.databinding.BaseHeadBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
        );
        // Without this call, titleBar would request rebinds on its own instead of through this
        // binding.
        this.setContainedBinding(titleBar);
        // Clearing the root's tag removes the marker that mapBindings read. setRootTag then stores
        // this binding on root so the view can later be resolved back to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This line is reached only when this binding's own flags are clear. Pending work in the
        // included head still counts as pending.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is assigned rather than ORed in, which drops any pending 0x1. That loses nothing,
            // because executeBindings runs the head regardless of which bit is set.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included head. Any other id is ignored and reported as
                // unchanged.
                return onChangeBaseHead((com.dratebex.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change to field 0 sets bit 0x1. Returning true tells the base class to
                    // schedule a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work runs. A change that arrives
            // during execution therefore sets a new flag and schedules another pass instead of
            // being lost.
            dirtyFlags = 0;
        }
        // No expressions of this binding are evaluated. The pass only executes titleBar's pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}
