/*
 * Binds a LinearLayout form of text views and an edit text with an included header layout, whose
 * BaseHeadBinding is nested as a child binding. Construction maps a ten-slot array, registers the
 * header as contained and invalidates both. The parent's mDirtyFlags uses bit 0x2 for a full
 * invalidation and bit 0x1 for a reported header change, always read and written under the
 * instance lock. Pending checks, invalidation, lifecycle owner and execution all pass through to
 * the header, so the two bindings refresh together.
 */
package com.dratebex.databinding;

import com.dratebex.R;

public class EditFormBinding7 extends TextFieldsBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the included header at 1, and eight id-mapped views at 2
        // through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Within the root (index 0), the layout included under the tag base_head goes to slot 1
        // and is inflated from R.layout.u1.
        sIncludes.setIncludes(0, new String[]{"base_head"},
            new int[]{1},
            new int[]{R.layout.u1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h3, 2);
        sViewsWithIds.put(R.id.Y, 3);
        sViewsWithIds.put(R.id.f1, 4);
        sViewsWithIds.put(R.id.U4, 5);
        sViewsWithIds.put(R.id.z, 6);
        sViewsWithIds.put(R.id.sl, 7);
        sViewsWithIds.put(R.id.N2, 8);
        sViewsWithIds.put(R.id.vk, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public EditFormBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 10, sIncludes, sViewsWithIds));
    }
    private EditFormBinding7(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which onFieldChange treats as the
        // header. The views go in superclass order, not slot order.
        super(baseEve, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Links the header binding to this one as its container.
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The header is checked after the lock is released. A header with pending work still makes
        // this report true even when the parent's own flags are 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedBinding.setLifecycleOwner(owner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It overwrites the flags, so any earlier 0x1
                // bit is dropped until the next header change.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so one call refreshes both.
        this.includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object obj, int rec) {
        // Only field index 0, the header, is handled; any other index reports no change.
        if (index != 0) {
            return false;
        }
        return onIncludeChanged((BaseHeadBinding) obj, rec);
    }
    private boolean onIncludeChanged(BaseHeadBinding obj, int rec) {
        // Only rec 0 sets bit 0x1 and returns true. For example, after invalidateAll (0x2), a
        // header report with rec 0 leaves 0x3. Any other rec is ignored.
        if (rec == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the header's pending bindings run in this same
        // pass rather than waiting for its own rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

}
