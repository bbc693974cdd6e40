/*
 * Binds a ShadowLinearLayout root holding four LinearLayout rows and a TextView, giving them to
 * LinearLayoutsBinding in slot order 4, 1, 5, 2, 3. No data is pushed into the views:
 * invalidateAll raises a single flag and requests a rebind, and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class ShadowLayoutBinding extends LinearLayoutsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1, 2, 4 and 5 must be LinearLayouts and slot 3 a TextView, since the private
        // constructor casts them that way.
        VIEW_IDS.put(R.id.tv_edit, 1);
        VIEW_IDS.put(R.id.tv_pin, 2);
        VIEW_IDS.put(R.id.titleRowText, 3);
        VIEW_IDS.put(R.id.tv_move_to_end, 4);
        VIEW_IDS.put(R.id.tv_delete, 5);
    }
    @NonNull
    private final views.ShadowLinearLayout mRootLayout;

    public ShadowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ShadowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The root is cast to ShadowLinearLayout, so using this binding on a root of another type
        // fails here.
        this.mRootLayout = (views.ShadowLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with 0 observable slots declared to the superclass, no local field id can
        // arrive, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
