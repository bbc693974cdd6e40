/*
 * Binds a tab bar layout: a LinearLayout root containing a BaseBar, a RadioGroup and two
 * RadioButtons found by id. mapBindings places them in five slots, and the private constructor
 * passes them to the superclass, which keeps the root as radioLayout. No expressions are bound, so
 * the dirty flag only marks a due rebind and executeBindings just clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dratebex.R;

import views.BaseBar;

public class TabBarBinding2 extends RadioTabBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The BaseBar goes to slot 1, the RadioGroup to slot 2, and the RadioButtons to slots 3
        // and 4.
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.Wf, 2);
        sViewsWithIds.put(R.id.i8, 3);
        sViewsWithIds.put(R.id.Ra, 4);
    }

    public TabBarBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 is the root layout, which the superclass receives as radioLayout, and 1 to
        // 4 are the views with ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, when the flag is -1, until the first executeBindings.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private TabBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, which reads the slots as 1, 3, 0,
        // 4, 2. The 0 before them is the observed field count.
        super(bindingComponent, root, 0, (BaseBar) bindings[1], (RadioButton) bindings[3], (LinearLayout) bindings[0],
                (RadioButton) bindings[4], (RadioGroup) bindings[2]);
        // Clears the root's mapping tag through radioLayout, records this binding on the root
        // view, then requests the first bind.
        this.radioLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
