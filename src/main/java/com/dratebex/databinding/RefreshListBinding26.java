/*
 * Binds a list layout: a LinearLayout root holding a SmartRefreshLayout, a RecyclerView, a second
 * LinearLayout and a TextView, mapped by id into five slots with the root at 0. There are no
 * includes or expressions. The dirty flag starts at -1, is set to 0x1 by invalidateAll, and is
 * cleared by executeBindings, which binds nothing else.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding26 extends RecyclerRefreshBinding4 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids in slots 1 to 4, plus the root, give the five slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.vj, 1);
        sViewsWithIds.put(R.id.Gg, 2);
        sViewsWithIds.put(R.id.d5, 3);
        sViewsWithIds.put(R.id.jl, 4);
    }

    public RefreshListBinding26(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private RefreshListBinding26(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the observed field count of 0, the arguments come in slot order 3, 2, 1, 4.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1], (TextView) bindings[4]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, records this binding on the root view, then requests the
        // first bind.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
