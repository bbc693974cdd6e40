/*
 * Binds a layout whose root is a FrameLayout holding two TextViews and two ImageViews, passing all
 * five views to TitleInfoBinding. The root is not kept in its own field; it reaches the parent as
 * its second view argument and is reached again through the inherited container field. Pending
 * work is one dirtyFlags word under this object's lock, set by invalidateAll and cleared by
 * executeBindings, which writes to no view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class ImageCardBinding extends TitleInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root FrameLayout at 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 1 left after construction, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // objArr[0] is the root FrameLayout, passed second, and the remaining slots follow the
        // parent's order, not slot order: 3, 2, 1, then 4.
        super(bindingComponent, view, 0, (TextView) objArr[3], (FrameLayout) objArr[0], (TextView) objArr[2], (ImageView) objArr[1], (ImageView) objArr[4]);
        this.dirtyFlags = -1L;
        // container holds slot 0, the root, so this clears the root's layout tag after mapping.
        this.container.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 1 and requests the first binding pass.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.l fills slot 1, which the constructor casts to ImageView.
        sparseIntArray.put(R.id.l, 1);
        sparseIntArray.put(R.id.k, 2);
        sparseIntArray.put(R.id.i, 3);
        sparseIntArray.put(R.id.xg, 4);
    }
}
