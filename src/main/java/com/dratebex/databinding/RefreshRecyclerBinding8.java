/*
 * Binds a LinearLayout root holding a SmartRefreshLayout, a RecyclerView and a further
 * LinearLayout. The superclass receives them in the order LinearLayout, RecyclerView, refresh
 * layout. Views are resolved once through the id table and mapBindings; afterwards only a dirty
 * flag changes, set by invalidateAll and cleared by executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class RefreshRecyclerBinding8 extends RefreshListLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold R.id.vj, R.id.Gg and R.id.d5; the constructor passes slot 3 first.
        sViewsWithIds.put(R.id.vj, 1);
        sViewsWithIds.put(R.id.Gg, 2);
        sViewsWithIds.put(R.id.d5, 3);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public RefreshRecyclerBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending whenever the flag is non-zero; these reads lock this binding, as
            // every write does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view property is written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
