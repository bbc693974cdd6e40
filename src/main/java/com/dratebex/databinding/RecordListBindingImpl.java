/*
 * Turns a view tree inflated from record_list into a RecordListBinding. The public constructor has
 * mapBindings walk the tree once and fill an array using the id-to-slot table. The private
 * constructor casts each slot to the superclass's parameter order, records the binding on the root
 * and schedules the first pass. The only state shared between the methods is mDirtyFlags, which is
 * guarded by synchronized(this). invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for RecordListBinding, layout record_list. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class RecordListBindingImpl extends RecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id maps to its index in the bindings array. Index 0 is kept for the root LinearLayout,
     * so the ids use indexes 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.primaryText, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.empty_container, 4);
        sViewsWithIds.put(R.id.secondaryText, 5);
        sViewsWithIds.put(R.id.first_row, 6);
        sViewsWithIds.put(R.id.first_label, 7);
        sViewsWithIds.put(R.id.second_row, 8);
        sViewsWithIds.put(R.id.second_label, 9);
        sViewsWithIds.put(R.id.third_row, 10);
        sViewsWithIds.put(R.id.tertiary_text, 11);
        sViewsWithIds.put(R.id.tertiary_icon, 12);
        sViewsWithIds.put(R.id.detail_list, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in index 0 plus the 13 ids in indexes 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered. Each cast must match the
        // view's type in the layout, or it fails with ClassCastException.
        super(bindingComponent, root, 0
            , (views.DinTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (views.MaxHeightRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (views.DinTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (views.DinTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (views.MaxHeightRecyclerView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the pass it schedules sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough. With no variables, any non-zero value just means a pass is due.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is not stored, since the binding has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag is the whole pass.
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
