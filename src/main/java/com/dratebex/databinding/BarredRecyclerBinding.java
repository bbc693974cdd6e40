/*
 * Binds a linear root that holds a bar, a label and two RecyclerViews to typed superclass fields,
 * with no variables or expressions. The public constructor has mapBindings walk the inflated tree
 * into a five-slot array, and the private constructor passes those slots to the superclass in that
 * class's parameter order. The dirtyFlags word is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public class BarredRecyclerBinding extends RecyclerListBinding3 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * first runs.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 4, and the size 5 given to mapBindings is the highest slot plus one.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.list_label, 3);
        viewsWithIds.put(R.id.sub_recycler_view, 4);
    }

    public BarredRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private BarredRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. None are tracked, so onFieldChange has no
        // work. Arguments follow the superclass's order, not slot order: bindings[4]
        // (sub_recycler_view) comes before bindings[2] (recycler_view).
        super(bindingComponent, root, 0
            , (BaseBar) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Nulls the root's own tag once mapping is done. setRootTag then records this binding on
        // the root view, so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass here, because no view values are computed from
            // data.
            dirtyFlags = 0;
        }
    }
}
