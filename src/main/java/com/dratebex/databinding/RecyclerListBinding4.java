/*
 * Maps a LinearLayout root and five children into a six-slot array and passes the children to the
 * superclass; the children are a RelativeLayout, a RecyclerView and three TextViews. With no
 * variables or observed fields, the binding's own state is a single dirty flag. invalidateAll sets
 * it to 1 and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class RecyclerListBinding4 extends RecyclerLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        // The number given to each id is its slot in the array that mapBindings returns.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.S2, 1);
        viewIdMap.put(R.id.ul, 2);
        viewIdMap.put(R.id.tm, 3);
        viewIdMap.put(R.id.Gg, 4);
        viewIdMap.put(R.id.Kc, 5);
    }

    public RecyclerListBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    private RecyclerListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 goes first as the RelativeLayout, then slot 5, then the RecyclerView from slot 4,
        // and slots 2 and 3 last.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (TextView) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Always false, so no field change ever marks this binding dirty.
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
