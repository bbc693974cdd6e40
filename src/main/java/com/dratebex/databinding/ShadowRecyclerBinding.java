/*
 * Binds a ShadowLinearLayout root around one RecyclerView, the only registered id, for
 * SimpleListBinding. mapBindings fills two slots, the root at 0 and the list at 1. With no
 * variables or observables, the binding only sets and clears a rebind flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.ShadowLinearLayout;

public class ShadowRecyclerBinding extends SimpleListBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final ShadowLinearLayout rootLayout;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // R.id.Gg lands in slot 1, which the constructor casts to RecyclerView.
        viewIds.put(R.id.Gg, 1);
    }

    public ShadowRecyclerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots hold the root plus the single registered id; if no view with R.id.Gg is found,
        // slot 1 stays null and null is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private ShadowRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ShadowLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because the constructor
     * ends with invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist, so the id and value are ignored and true comes back.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
