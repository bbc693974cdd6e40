/*
 * Turns a view tree inflated from fragment_ipo_listed into a RefreshListBinding4 that holds one
 * included binding, titleBar. mapBindings fills a four-element array: the include in index 1 and
 * the recycler and refresh layout in 2 and 3. Every lifecycle step is forwarded to titleBar.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the child, so both stay in step. mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

/**
 * Concrete binding for RefreshListBinding4, layout fragment_ipo_listed. It holds no variables, so a binding
 * pass only clears the dirty flag and passes each pass on to its included bindings.
 */
public class RefreshListBinding4Impl extends RefreshListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array. Index 0 is the root, which contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include message_item_layout placed under the root goes into index 1, built from
        // R.layout.message_item_layout.
        sIncludes.setIncludes(0,
            new String[] {"message_item_layout"},
            new int[] {1},
            new int[] {R.layout.message_item_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBinding4Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root, the include and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding4Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dratebex.databinding.MessageItemBinding2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
        // Registers titleBar as a child of this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Also marks the included binding dirty, so a full rebind covers both.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or its included one has work left.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass inside this binding's pass, after this flag is
        // cleared.
        executeBindingsOn(titleBar);
    }
}
