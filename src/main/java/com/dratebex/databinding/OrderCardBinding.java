/*
 * Concrete binding for a layout whose root is a LinearLayout with four id-tagged children. It
 * locates those views once and hands them to LinearLabelBinding. It declares no variables or
 * observed fields, so its rebind cycle only toggles a dirty flag between set and clear.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class OrderCardBinding extends LinearLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each view id maps to a slot in the array mapBindings returns. Slot 0 is kept for the
        // root, which is why the count passed below is 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.orderCardTitleText, 1);
        viewIdMap.put(R.id.ll_check, 2);
        viewIdMap.put(R.id.orderCardIcon, 3);
        viewIdMap.put(R.id.tv_confirm, 4);
    }

    /**
     * Starts at -1L (all bits set), and the constructor's invalidateAll call sets it to 1L.
     * executeBindings clears it to 0L and hasPendingBindings reads it, all under the instance
     * lock.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public OrderCardBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private OrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 (ll_check)
        // first, then slot 4 (tv_confirm), slot 3 and slot 1.
        super(bindingComponent, root, 0
                , (LinearLayout) objects[2]
                , (TextView) objects[4]
                , (ImageView) objects[3]
                , (TextView) objects[1]
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return true;
    }
}
