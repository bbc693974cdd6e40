/*
 * Connects a three-slot layout to IndicatorBinding2. The public constructor has the data binding
 * library scan the root view into an array. The private constructor casts slots 1 and 2 into the
 * parent's view fields and keeps slot 0 as the root. With no variables or observed fields,
 * dirtyFlags only records whether the first bind pass is still due.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.CoolIndicator;

public class CoolIndicatorBinding3 extends IndicatorBinding2 {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The number is the slot in the mapBindings array; slot 1 is later cast to CoolIndicator
        // and slot 2 to FrameLayout.
        viewIdMap.put(R.id.hf, 1);
        viewIdMap.put(R.id.zo, 2);
    }

    /**
     * Starting at -1 sets every bit, so a bind already counts as pending before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public CoolIndicatorBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private CoolIndicatorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoolIndicator) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root; its tag is cleared once the slots are resolved, and setRootTag then
        // ties the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
