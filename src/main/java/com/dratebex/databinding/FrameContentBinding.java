/*
 * Binds the frame content layout to the twelve view fields of its parent binding, with no data
 * variables or observed fields. The static table gives twelve view ids the slots 1 to 12, and
 * mapBindings fills a 13-slot array from the root. The constructor then casts the slots into the
 * parent in the parent's own order and keeps the FrameLayout root from slot 0. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, guarded by the binding's
 * monitor. A rebind only resets that word to zero.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class FrameContentBinding extends ItemLinearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_stock_level, 1);
        sViewsWithIds.put(R.id.frame_content_first_icon, 2);
        sViewsWithIds.put(R.id.frame_content_first_text, 3);
        sViewsWithIds.put(R.id.frame_content_second_row, 4);
        sViewsWithIds.put(R.id.frame_content_second_icon, 5);
        sViewsWithIds.put(R.id.frame_content_second_text, 6);
        sViewsWithIds.put(R.id.frame_content_third_row, 7);
        sViewsWithIds.put(R.id.frame_content_third_text, 8);
        sViewsWithIds.put(R.id.frame_content_fourth_row, 9);
        sViewsWithIds.put(R.id.frame_content_fifth_row, 10);
        sViewsWithIds.put(R.id.frame_content_sixth_row, 11);
        sViewsWithIds.put(R.id.frame_content_footer_text, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootView;

    public FrameContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the twelve mapped ids use 1 to 12 and slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrameContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the table order: frame_content_third_row (slot 7) is passed first,
        // then slot 8, 2 and btn_stock_level (slot 1), and frame_content_footer_text (slot 12)
        // ends the list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding for that view can
        // find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Both arguments are ignored, and true is returned for every id.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no cases in the switch, no field change ever marks the binding dirty.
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
