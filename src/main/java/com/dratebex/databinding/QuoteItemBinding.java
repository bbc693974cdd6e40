/*
 * Binds a LinearLayout-rooted item with a FakeBoldTextView at slot 1 and four TextViews at slots 2
 * to 5, passing them to FakeBoldTextBinding2 in the superclass's order rather than slot order.
 * Nothing is written to these views here; the class only tracks whether a rebind is pending, and
 * each pass just clears that flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class QuoteItemBinding extends FakeBoldTextBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.headingText, 1);
        VIEW_IDS.put(R.id.leftInfoText, 2);
        VIEW_IDS.put(R.id.rightInfoText, 3);
        VIEW_IDS.put(R.id.tv_confirm, 4);
        VIEW_IDS.put(R.id.tv_cancel, 5);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public QuoteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private QuoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order is slots 4, 5, 2, 3, 1; the casts pin each slot to a type, so
        // moving the heading id to a slot cast as TextView, or the reverse, fails at construction
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (views.FakeBoldTextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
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
