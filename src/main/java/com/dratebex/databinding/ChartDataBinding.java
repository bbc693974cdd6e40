/*
 * Binds a layout rooted at a FrameLayout and hands its 17 child views, mostly TextView and
 * DinTextView plus a PingTextView and an OrderFiveDayView, to the superclass. Views are found once
 * by id: the static table gives each id a slot, mapBindings fills an 18-entry array, and the
 * private constructor casts each slot into the superclass parameter order. No variables or
 * observed fields exist, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class ChartDataBinding extends OrderChartLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot. R.id.ab lands in bindings[1], which the constructor casts to
        // PingTextView. Slots must stay unique and below the count of 18.
        sViewsWithIds.put(R.id.ab, 1);
        sViewsWithIds.put(R.id.tc, 2);
        sViewsWithIds.put(R.id.Jj, 3);
        sViewsWithIds.put(R.id.So, 4);
        sViewsWithIds.put(R.id.ip, 5);
        sViewsWithIds.put(R.id.Bp, 6);
        sViewsWithIds.put(R.id.qr, 7);
        sViewsWithIds.put(R.id.N6, 8);
        sViewsWithIds.put(R.id.Er, 9);
        sViewsWithIds.put(R.id.Uo, 10);
        sViewsWithIds.put(R.id.P1, 11);
        sViewsWithIds.put(R.id.T1, 12);
        sViewsWithIds.put(R.id.Z0, 13);
        sViewsWithIds.put(R.id.S7, 14);
        sViewsWithIds.put(R.id.Y6, 15);
        sViewsWithIds.put(R.id.F1, 16);
        sViewsWithIds.put(R.id.rp, 17);
    }
    // views
    @NonNull
    private final FrameLayout mRootLayout;

    public ChartDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one above the highest slot, 17, so slot 0 (the root) and every mapped id fit. An
        // id missing from the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChartDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 13 (R.id.Z0) comes
        // first as a LinearLayout. A view of another type under that id would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (views.chart.OrderFiveDayView) bindings[11]
            , (views.DinTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (views.PingTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (views.DinTextView) bindings[3]
            , (views.DinTextView) bindings[4]
            , (views.DinTextView) bindings[10]
            , (views.DinTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (views.DinTextView) bindings[6]
            , (views.DinTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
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
