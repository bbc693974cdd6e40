/*
 * Binds a LinearLayout root holding a BaseBar and a PlateStockRv list to the fields of its
 * superclass. mapBindings fills three slots: the root at 0, the bar at 1 and the list at 2. No
 * data is bound, so dirtyFlags only tracks whether a rebind was requested.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.PlateStockRv;

public class StockListBinding2 extends PlateStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 1 is the bar and slot 2 the list; both must stay below the 3 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdBar, 1);
        viewIdMap.put(R.id.viewIdRecycler, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks a pending pass until executeBindings sets 0.
     */
    private long dirtyFlags = -1L;

    public StockListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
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
        // Any variable id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private StockListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields; each cast must match the view found at that
        // slot.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (PlateStockRv) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

}
