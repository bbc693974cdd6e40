/*
 * Binds an inflated layout holding a bar, a value text and a RecyclerView to the BarDinListBinding
 * fields. mapBindings gathers the views by id into an array, and the private constructor casts
 * them and hands them to the superclass. It then tags the root and invalidates. With no variables
 * or observed fields, executeBindings only resets the dirty flag, so hasPendingBindings is true
 * only between an invalidateAll and the next execution.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;

public class BarRecyclerBinding extends BarDinListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.base_bar, 1);
        viewIds.put(R.id.bar_recycler_value, 2);
        viewIds.put(R.id.bar_recycler_list, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 1; zero means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public BarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three viewIds entries at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private BarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the RecyclerView in
        // slot 3 is passed before the DinTextView in slot 2.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (RecyclerView) bindings[3]
                , (DinTextView) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings once all fields exist.
        invalidateAll();
    }

}
