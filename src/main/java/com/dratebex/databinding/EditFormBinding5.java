/*
 * Builds the binding for a form layout. The library walks the view tree into a seven-slot array,
 * and the constructor casts the slots into the parent's typed view fields and adopts the included
 * header in slot 1 as toolbar. A long of dirty flags, guarded by synchronizing on the instance,
 * records pending work. invalidateAll and the header callback set it, executeBindings clears it,
 * and each step is passed on to toolbar so the header refreshes with the form.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

public class EditFormBinding5 extends InputFormBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mContainer;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root container and slot 1 the header included under it as base_head. Slots
        // 2 to 6 are the views listed below by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {R.layout.layout_id_low_u1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewIdC0, 2);
        sViewsWithIds.put(R.id.viewIdB0, 3);
        sViewsWithIds.put(R.id.viewIdA0, 4);
        sViewsWithIds.put(R.id.viewIdCapZ, 5);
        sViewsWithIds.put(R.id.viewIdN2, 6);
    }

    public EditFormBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, matching the single case 0 in onFieldChange. The slot
        // indexes must match the table above, so viewIdCapZ at slot 5 becomes the EditText.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (BaseHeadBinding) bindings[1]
            );
        this.setContainedBinding(this.toolbar);
        this.mContainer = (LinearLayout) bindings[0];
        // Clears the layout's mapping tag. setRootTag then stores this binding on the root so it
        // can later be found from the view.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-refresh bit
                // 0x2. Bit 0x1 comes only from a header change.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so pending work in the header alone also makes the form report
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding ToolbarIn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header rebinds, so a change raised during that rebind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
