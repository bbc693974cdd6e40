/*
 * Binds the relative item layout to the seven view fields of its parent binding, with no data
 * variables or observed fields. The static table maps seven view ids to slots 1 to 7. mapBindings
 * collects them from the root into an 8-slot array, and the constructor casts each slot into the
 * parent in the parent's parameter order, keeping the RelativeLayout root from slot 0. The
 * dirty-flag word, guarded by the binding's monitor, is set by invalidateAll and read by
 * hasPendingBindings, and executeBindings resets it without writing to any view.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class RelativeItemBinding extends ItemIconTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_title_layout, 1);
        sViewsWithIds.put(R.id.icon_title_icon, 2);
        sViewsWithIds.put(R.id.icon_title_heading, 3);
        sViewsWithIds.put(R.id.icon_title_content, 4);
        sViewsWithIds.put(R.id.icon_title_value, 5);
        sViewsWithIds.put(R.id.icon_title_action, 6);
        sViewsWithIds.put(R.id.icon_title_label, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootView;

    public RelativeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven mapped ids at 1 to 7, and slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RelativeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order reshuffles the slots: icon_title_action (slot 6) is passed
        // first, icon_title_icon (slot 2) second and icon_title_value (slot 5) last.
        super(bindingComponent, root, 0
            , (views.FakeBoldTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (views.FakeBoldTextView) bindings[3]
            , (views.FakeBoldTextView) bindings[7]
            , (views.FakeBoldTextView) bindings[5]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Records this binding on the root view so that later lookups for that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit and then schedules
                // executeBindings through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Every id is reported as handled and the value is discarded.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
