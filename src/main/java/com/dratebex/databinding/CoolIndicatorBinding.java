/*
 * Maps a RelativeLayout root and two child views into a three-slot array and hands the children to
 * the superclass: slot 1 as a FrameLayout and slot 2 as a CoolIndicator. The binding holds no
 * variables and observes no fields. Its dirty flag is set to 1 by invalidateAll and cleared to 0
 * by executeBindings, and nothing else changes it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dratebex.R;

import views.CoolIndicator;

public class CoolIndicatorBinding extends CoolIndicatorLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        includes = null;
        // Resource id to slot index; mapBindings puts the view carrying each id into that slot of
        // the array, with slot 0 reserved for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.yo, 1);
        viewIdMap.put(R.id.hf, 2);
    }

    public CoolIndicatorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    private CoolIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order, since slot 2 comes first as the indicator. An id
        // missing from the layout leaves its slot null, and the cast passes that null on.
        super(bindingComponent, view, 0, (CoolIndicator) bindings[2], (FrameLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
