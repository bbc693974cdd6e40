/*
 * Binds a layout rooted at a LinearLayout that holds a RecyclerView, a RelativeLayout, and two
 * LinearLayout rows, each paired with an ImageView. The six child views are located once through
 * the id table and mapBindings, then passed to the superclass in its parameter order. After that,
 * the binding tracks only whether a rebind is pending.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class ImageGridBinding3 extends RecyclerLayoutBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.Q9 in slot 1 becomes the RelativeLayout passed first, and R.id.Gg in slot 6 becomes
        // the RecyclerView.
        sViewsWithIds.put(R.id.Q9, 1);
        sViewsWithIds.put(R.id.Aq, 2);
        sViewsWithIds.put(R.id.uq, 3);
        sViewsWithIds.put(R.id.Pr, 4);
        sViewsWithIds.put(R.id.Lr, 5);
        sViewsWithIds.put(R.id.Gg, 6);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public ImageGridBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageGridBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is cast from slot 0 as a LinearLayout; a different root view type would throw
        // ClassCastException.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while invalidateAll has run and executeBindings has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit; executeBindings sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
