/*
 * Maps the three id-tagged views of a LinearLayout-rooted layout, a RecyclerView plus a state
 * layout and its text, into RecyclerPanelBinding. No variables or observable fields are declared,
 * so executing bindings only clears the dirty flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class RecyclerHeaderBinding extends RecyclerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.listRecycler, 1);
        viewIdMap.put(R.id.listStateLayout, 2);
        viewIdMap.put(R.id.listStateText, 3);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerHeaderBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // Count 4 covers slot 0 for the root plus listRecycler, listStateLayout and listStateText
        // in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private RecyclerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Parent arguments run in slot order 2, 3, 1: state layout, state text, then the
        // RecyclerView.
        super(bindingComponent, root, 0
                , (LinearLayout) objects[2]
                , (TextView) objects[3]
                , (RecyclerView) objects[1]
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1L and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted and stores nothing; the value is ignored.
        return true;
    }
}
