/*
 * Binds a list screen's root LinearLayout and fifteen views, among them a BaseBar, a
 * SmartRefreshLayout, a RecyclerView and several DinTextViews, to RefreshListBinding17's fields.
 * No variables are stored and no fields are observed: mapBindings fills a 16-slot array from
 * sViewsWithIds and the private constructor casts each slot. mDirtyFlags follows a short cycle:
 * invalidateAll sets 1, hasPendingBindings reports it and executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinTextView;

public class RefreshListBinding18 extends RefreshListBinding17 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers start at 1 since slot 0 holds the root.
        sparseIntArray.put(R.id.l0, 1);
        sparseIntArray.put(R.id.Ve, 2);
        sparseIntArray.put(R.id.J5, 3);
        sparseIntArray.put(R.id.vj, 4);
        sparseIntArray.put(R.id.Dh, 5);
        sparseIntArray.put(R.id.k8, 6);
        sparseIntArray.put(R.id.Gg, 7);
        sparseIntArray.put(R.id.F9, 8);
        sparseIntArray.put(R.id.O2, 9);
        sparseIntArray.put(R.id.Wk, 10);
        sparseIntArray.put(R.id.Vk, 11);
        sparseIntArray.put(R.id.h3, 12);
        sparseIntArray.put(R.id.X, 13);
        sparseIntArray.put(R.id.W, 14);
        sparseIntArray.put(R.id.Z3, 15);
    }

    public RefreshListBinding18(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 16 = the root plus the fifteen ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a concurrent invalidateAll's write is seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields are passed to super, so this callback always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions, so clearing the flag is all a rebind does.
            this.mDirtyFlags = 0L;
        }
    }

    private RefreshListBinding18(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments follow the parent's field order. R.id.W at 14 goes first as a DinTextView, and
        // R.id.Z3 at 15 is the sixth argument, a TextView. objArr[6] and objArr[8] are cast only
        // to View, so any view type fits there.
        super(bindingComponent, view, 0, (DinTextView) objArr[14], (LinearLayout) objArr[13], (BaseBar) objArr[1], (TextView) objArr[9], (DinTextView) objArr[12], (TextView) objArr[15], (DinTextView) objArr[3], (View) objArr[6], (View) objArr[8], (DinTextView) objArr[2], (RecyclerView) objArr[7], (LinearLayout) objArr[5], (SmartRefreshLayout) objArr[4], (DinTextView) objArr[11], (LinearLayout) objArr[10]);
        // All bits set, replaced with 1 by invalidateAll below.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        linearLayout.setTag(null);
        // Associates the root view with this binding.
        setRootTag(view);
        invalidateAll();
    }
}
