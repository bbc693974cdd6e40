/*
 * Binds a fund-chart layout whose root is a LinearLayout. The public constructor calls
 * mapBindings, which walks the inflated tree once and puts each view whose id is in viewIds into a
 * numbered slot. The private constructor casts those slots and passes them to FundsChartBinding.
 * Nothing is bound from variables or observables, so dirtyFlags only records that a rebind was
 * requested: invalidateAll sets it, requestRebind schedules executeBindings, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;
import views.PieChartView;
import views.chart.DayFundsLineView;

public class FundChartBinding extends FundsChartBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // R.id.K6 maps to 1, so that view lands in bindings[1] and is passed as the FrameLayout
        // argument; slot 0 is reserved for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.K6, 1);
        viewIds.put(R.id.fc, 2);
        viewIds.put(R.id.gn, 3);
        viewIds.put(R.id.bn, 4);
        viewIds.put(R.id.A0, 5);
        viewIds.put(R.id.Ab, 6);
        viewIds.put(R.id.ti, 7);
        viewIds.put(R.id.E0, 8);
        viewIds.put(R.id.Cb, 9);
        viewIds.put(R.id.xi, 10);
        viewIds.put(R.id.B0, 11);
        viewIds.put(R.id.Bb, 12);
        viewIds.put(R.id.ui, 13);
        viewIds.put(R.id.de, 14);
        viewIds.put(R.id.F0, 15);
        viewIds.put(R.id.Db, 16);
        viewIds.put(R.id.yi, 17);
        viewIds.put(R.id.Xk, 18);
        viewIds.put(R.id.Yk, 19);
        viewIds.put(R.id.J6, 20);
    }

    public FundChartBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 slots hold the root at index 0 plus the twenty registered ids; includes is null
        // because no other binding is embedded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIds));
    }

    private FundChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DinTextView) bindings[5], (DinTextView) bindings[11], (DinTextView) bindings[8], (DinTextView) bindings[15], (DayFundsLineView) bindings[20], (FrameLayout) bindings[1], (DinTextView) bindings[6], (DinTextView) bindings[12], (DinTextView) bindings[9], (DinTextView) bindings[16], (FakeBoldTextView) bindings[2], (PieChartView) bindings[14], (DinTextView) bindings[7], (DinTextView) bindings[13], (DinTextView) bindings[10], (DinTextView) bindings[17], (DinTextView) bindings[18], (DinTextView) bindings[19], (TextView) bindings[4], (DinTextView) bindings[3]);
        // Every bit is set while the superclass fields are assigned; invalidateAll then replaces
        // this with the single bit 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on root
        // so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
