/*
 * Binds a card layout whose root is a LinearLayout. The public constructor walks the view tree
 * with mapBindings, collecting the root at slot 0 and five id-tagged views at slots 1 to 5, and
 * the private constructor hands those views to RecyclerCardBinding. No variables or observable
 * fields are bound, so mDirtyFlags only records whether a pass is owed, and executeBindings merely
 * clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class CardItemBinding2 extends RecyclerCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each id maps to its index in the array mapBindings returns; the private constructor
        // casts by these indexes, so changing a number here without changing the matching cast
        // yields the wrong view or a ClassCastException.
        VIEW_IDS.put(R.id.headerLayout, 1);
        VIEW_IDS.put(R.id.headerTitleText, 2);
        VIEW_IDS.put(R.id.headerIcon, 3);
        VIEW_IDS.put(R.id.contentFrame, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public CardItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array length, slot 0 plus the five ids above, so it must stay larger
        // than the highest index in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root so it can later be looked up from the view.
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
