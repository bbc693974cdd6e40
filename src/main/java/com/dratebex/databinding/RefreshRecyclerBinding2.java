/*
 * Binds a layout rooted in a refresh layout that holds a RecyclerView, a LinearLayout and a
 * TextView, and hands them to RecyclerRefreshBinding2. Nothing is bound from variables or observed
 * fields, so the only runtime state is dirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding2 extends RecyclerRefreshBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root, so 4 slots are requested.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.Gg, 1);
        viewIdMap.put(R.id.d5, 2);
        viewIdMap.put(R.id.jl, 3);
    }
    // runtime
    private long dirtyFlags = -1;

    public RefreshRecyclerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap ));
    }
    private RefreshRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is passed third, after the LinearLayout and the RecyclerView. The
        // TextView in slot 3 comes last.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // No root field is kept here, so the tag is cleared through the parent's refreshLayout
        // field.
        this.refreshLayout.setTag(null);
        setRootTag( view );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags is -1 at first and 1 after invalidateAll, so this reports pending work
            // until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        // No fields are watched, so changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted, and no value is kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
