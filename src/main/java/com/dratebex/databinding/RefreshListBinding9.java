/*
 * Binds a small layout whose root is a refresh layout holding a RecyclerView, a LinearLayout and a
 * TextView, and passes all four to RecyclerRefreshTitleBinding. It keeps no root field of its own
 * and binds no variables, so dirtyFlags alone records whether a rebind is pending.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding9 extends RecyclerRefreshTitleBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Three ids fill slots 1 to 3 and slot 0 is the root refresh layout, so mapBindings is
        // asked for 4 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.Gg, 1);
        viewIdMap.put(R.id.d5, 2);
        viewIdMap.put(R.id.g5, 3);
    }
    // runtime
    private long dirtyFlags = -1;

    public RefreshListBinding9(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMap ));
    }
    private RefreshListBinding9(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is passed last, after the LinearLayout, the TextView and the
        // RecyclerView, in the parent's parameter order.
        super(bindingComponent, view, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // The tag is cleared through the parent's refreshLayout field before setRootTag links the
        // root view to this binding.
        this.refreshLayout.setTag(null);
        setRootTag( view );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags is -1 at first and 1 after invalidateAll, so this stays true until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
