/*
 * Maps a RelativeLayout row's two image views and three text views to the superclass by slot, with
 * no expressions to run. mapBindings returns six slots. Slot 0 becomes mRootLayout, and slots 1 to
 * 5 are cast in the order the superclass constructor lists its parameters. invalidateAll sets
 * mDirtyFlags to 0x1 and queues a rebind, and executeBindings sets it back to 0.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

@SuppressWarnings("unchecked")
public class RelativeInfoBinding extends BaseRelativeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.j8, 1);
                sViewsWithIds.put(R.id.tc, 2);
                sViewsWithIds.put(R.id.K5, 3);
                sViewsWithIds.put(R.id.an, 4);
                sViewsWithIds.put(R.id.E2, 5);
    }

    public RelativeInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus five mapped ids, so the largest cast index below, 5, stays under
        // it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RelativeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by superclass parameter: slot 5 first, then 3, 1, 2 and 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                );
        // Slot 0 is the layout root, a RelativeLayout; a root of any other type throws
        // ClassCastException here.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
