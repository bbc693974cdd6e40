/*
 * Wraps a layout whose root LinearLayout directly includes a base_head layout, and passes seven
 * id-mapped views plus that included binding to the parent. mapBindings fills nine slots, with the
 * root at 0, the include's binding at 1 and the ids at 2 to 8. The included binding is registered
 * as a child, and hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all
 * forward to it. Changes the child reports through onFieldChange set dirty bit 0x1, while
 * invalidateAll sets bit 0x2.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class SearchBarBinding extends EditTextRowLayoutBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the included binding and 2 to 8 the id-mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits directly inside the root (slot 0) under the tag base_head. Its binding,
        // inflated from R.layout.base_head, fills slot 1.
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are already taken by the root and the
        // include.
        sViewsWithIds.put(R.id.K, 2);
        sViewsWithIds.put(R.id.J, 3);
        sViewsWithIds.put(R.id.Xd, 4);
        sViewsWithIds.put(R.id.Wd, 5);
        sViewsWithIds.put(R.id.H4, 6);
        sViewsWithIds.put(R.id.c4, 7);
        sViewsWithIds.put(R.id.N2, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;

    public SearchBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed child. The arguments follow the
        // parent's order: slot 3 (id J) comes first, slot 2 (id K) second, and the included
        // binding from slot 1 sixth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.dratebex.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Makes the included binding a child, so its rebind requests pass through this binding.
        this.setContainedBinding(this.includedRow);
        // The root has no id entry and is kept here as slot 0.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, because it only runs from this class's
        // executeBindings.
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included row shares this binding's lifecycle.
        includedRow.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 by assignment, discarding any 0x1 left from a child change, because a
            // full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child first, so one requested rebind refreshes both bindings.
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observer id 0 is the only tracked field and stands for the included binding.
                return onChangeBaseHead((com.dratebex.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.dratebex.databinding.BaseHeadBinding IncludedRow, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // Adds bit 0x1 without clearing others. For example, 0x2 becomes 0x3, and 0
                    // becomes 0x1.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true reports that this change needs a rebind.
                return true;
            }
        }
        // Any other field id from the child is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includedRow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedRow
        flag 1 (0x2L): null
    flag mapping end*/
}
