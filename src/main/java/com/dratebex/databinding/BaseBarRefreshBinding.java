/*
 * Binds a LinearLayout-rooted layout holding a BaseBar, a SmartRefreshLayout, a RecyclerView, an
 * inner LinearLayout and a TextView for BaseBarRefreshListBinding. mapBindings fills a six-slot
 * array from the view tree, and the private constructor casts each slot into the parent's fields.
 * A single dirty flag tracks work: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings is true while it is nonzero.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class BaseBarRefreshBinding extends BaseBarRefreshListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.vj, 2);
        sViewsWithIds.put(R.id.Gg, 3);
        sViewsWithIds.put(R.id.d5, 4);
        sViewsWithIds.put(R.id.g5, 5);
    }

    public BaseBarRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots, one for the root plus five ids. This count must grow with any new id entry.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private BaseBarRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order 1, 4, 5, 3, 2 to fit the parent's parameters. Swapping one
        // cast without the other gives a ClassCastException at inflation.
        super(bindingComponent, view, 0, (BaseBar) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.mDirtyFlags = -1;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // The root's tag is cleared first so that setRootTag can attach this binding to the
        // inflated view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, because the constructor
        // ends with invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
