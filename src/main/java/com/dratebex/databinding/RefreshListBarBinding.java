/*
 * Binds a LinearLayout-rooted list screen into its superclass fields. The screen holds a BaseBar,
 * a SmartRefreshLayout, a RecyclerView, and an empty-state layout with its text. mapBindings fills
 * 6 slots, with the root at 0 and the five viewIdMap ids at 1-5, and the private constructor casts
 * them in superclass order. dirtyFlags only records pending rebinds, since nothing is bound to
 * data.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class RefreshListBarBinding extends RefreshListBinding23 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Ids map to slots 1-5, and the 6 passed to mapBindings must stay above the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdBar, 1);
        viewIdMap.put(R.id.viewIdRefresh, 2);
        viewIdMap.put(R.id.viewIdRecycler, 3);
        viewIdMap.put(R.id.viewIdEmptyLayout, 4);
        viewIdMap.put(R.id.viewIdEmptyText, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 at start, 1 after invalidateAll, 0 once executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public RefreshListBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private RefreshListBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. Slot 4, the empty-state LinearLayout, precedes the recycler and
        // refresh slots in the superclass order, so casts follow parameter position rather than
        // slot number.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[5]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind after the root has been tagged.
        invalidateAll();
    }

}
