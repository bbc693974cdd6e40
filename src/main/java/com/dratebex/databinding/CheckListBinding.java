/*
 * Binds a LinearLayout-rooted layout whose BaseBar, RecyclerView, FrameLayout, CheckBox and
 * TextView are passed up to RecyclerPageBinding. mapBindings fills a six-slot array from the
 * static id table, and the private constructor casts each slot and keeps slot 0 as the root. A
 * single dirtyFlags word, read and written under this object's lock, tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings resets it to 0 without touching
 * any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public class CheckListBinding extends RecyclerPageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    public CheckListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Schedules an executeBindings pass, and that pass sets the flags back to 0.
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

    private CheckListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order: the FrameLayout from slot 3 comes before the
        // TextView from slot 5, then the RecyclerView from slot 2 and the CheckBox from slot 4.
        // Reordering either side breaks the casts or puts views in the wrong parent fields.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (FrameLayout) objArr[3], (TextView) objArr[5], (RecyclerView) objArr[2], (CheckBox) objArr[4]);
        // -1 marks every bit until invalidateAll below overwrites it with 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.root = linearLayout;
        // Clears the layout tag on the root now that mapBindings has found it.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.l0, 1);
        // R.id.Gg fills slot 2, which the constructor casts to RecyclerView.
        sparseIntArray.put(R.id.Gg, 2);
        sparseIntArray.put(R.id.L0, 3);
        sparseIntArray.put(R.id.Dh, 4);
        sparseIntArray.put(R.id.X3, 5);
    }
}
