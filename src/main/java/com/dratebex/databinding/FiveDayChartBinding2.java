/*
 * Binds a layout whose FrameLayout root holds a single FiveDayView found by id. The two views are
 * mapped into two slots, with the root at 0 and the chart at 1. There are no includes, observed
 * fields or bound expressions, so the dirty flag only records that a rebind is due and
 * executeBindings simply clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dratebex.R;

import views.chart.FiveDayView;

public class FiveDayChartBinding2 extends FiveDayChartBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings; invalidateAll
     * later sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.P1, 1);
    }

    public FiveDayChartBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root and the view registered under P1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private FiveDayChartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, which is why onFieldChange has no cases and returns
        // false.
        super(bindingComponent, root, 0, (FiveDayView) bindings[1]);
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then records this binding
        // on that view, and invalidateAll requests the first bind.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
