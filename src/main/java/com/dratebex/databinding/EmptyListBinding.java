/*
 * Binds a FrameLayout-rooted list layout that holds a RecyclerView and an included layout, and
 * passes both to UnitRecyclerBinding. mapBindings fills three slots: the root at 0, the included
 * binding at 1 and the RecyclerView at 2. The included binding is contained and watched as field
 * 0. Invalidation, the lifecycle owner, pending checks and execution are forwarded to it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class EmptyListBinding extends UnitRecyclerBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include found under the root by the tag name empty_view goes to slot 1, and the
        // single mapped id goes to slot 2.
        includes.setIncludes(0
            , new String[] {"empty_view"}
            , new int[] {1} 
            , new int[] {R.layout.k2}
            );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.yp, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public EmptyListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap ));
    }
    private EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (MessageItemBinding2) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Registering the included binding as contained lets its rebind requests go through this
        // binding.
        setContainedBinding(includedBinding);
        this.rootLayout =  ( FrameLayout ) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag( view );
        invalidateAll();
    }
    private boolean onChangeIncludedBinding( MessageItemBinding2 includedBinding, int fieldId ) {
        // Only fieldId 0, a change to the whole included object, sets bit 0x1. With flags at 0
        // they become 1, and a rebind is then pending.
        if ( fieldId == 0 ) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included layout also counts as pending here.
            if (includedBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and is kept apart from the 0x1 change bit. The
                // included layout is invalidated too.
                dirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        switch (index) {
                case 0 :
                    return onChangeIncludedBinding((MessageItemBinding2) view, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flushes the included layout in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
