package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DepositView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.MaxHeightRecyclerView;
import views.PieChartView;
import views.TagLayout;
import views.chart.DayProfitView;

/**
 * Binding for a layout with no bound variables: it only resolves 63 child views by ID and hands
 * them to the parent class, so every rebind does nothing but clear the dirty state.
 */
public class ProfitPageBinding2 extends DashboardBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        // Each view ID maps to its slot in the bindings array; slot 0 is the root, so indices
        // start at 1 and must stay in step with the casts passed to super.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.l0, 1);
        viewIdMap.put(R.id.vj, 2);
        viewIdMap.put(R.id.sh, 3);
        viewIdMap.put(R.id.oj, 4);
        viewIdMap.put(R.id.tc, 5);
        viewIdMap.put(R.id.Uj, 6);
        viewIdMap.put(R.id.Ep, 7);
        viewIdMap.put(R.id.Zh, 8);
        viewIdMap.put(R.id.mb, 9);
        viewIdMap.put(R.id.sb, 10);
        viewIdMap.put(R.id.Oh, 11);
        viewIdMap.put(R.id.Nh, 12);
        viewIdMap.put(R.id.md, 13);
        viewIdMap.put(R.id.nd, 14);
        viewIdMap.put(R.id.J8, 15);
        viewIdMap.put(R.id.Jn, 16);
        viewIdMap.put(R.id.Yf, 17);
        viewIdMap.put(R.id.Oj, 18);
        viewIdMap.put(R.id.Pj, 19);
        viewIdMap.put(R.id.Qj, 20);
        viewIdMap.put(R.id.b8, 21);
        viewIdMap.put(R.id.c8, 22);
        viewIdMap.put(R.id.d8, 23);
        viewIdMap.put(R.id.gl, 24);
        viewIdMap.put(R.id.Wn, 25);
        viewIdMap.put(R.id.Zf, 26);
        viewIdMap.put(R.id.bf, 27);
        viewIdMap.put(R.id.Cc, 28);
        viewIdMap.put(R.id.fl, 29);
        viewIdMap.put(R.id.Fh, 30);
        viewIdMap.put(R.id.B3, 31);
        viewIdMap.put(R.id.lj, 32);
        viewIdMap.put(R.id.G8, 33);
        viewIdMap.put(R.id.L2, 34);
        viewIdMap.put(R.id.F8, 35);
        viewIdMap.put(R.id.P1, 36);
        viewIdMap.put(R.id.Xf, 37);
        viewIdMap.put(R.id.E3, 38);
        viewIdMap.put(R.id.G3, 39);
        viewIdMap.put(R.id.D3, 40);
        viewIdMap.put(R.id.F3, 41);
        viewIdMap.put(R.id.Yh, 42);
        viewIdMap.put(R.id.Dc, 43);
        viewIdMap.put(R.id.Ec, 44);
        viewIdMap.put(R.id.r4, 45);
        viewIdMap.put(R.id.od, 46);
        viewIdMap.put(R.id.Io, 47);
        viewIdMap.put(R.id.Go, 48);
        viewIdMap.put(R.id.ib, 49);
        viewIdMap.put(R.id.se, 50);
        viewIdMap.put(R.id.Xn, 51);
        viewIdMap.put(R.id.ag, 52);
        viewIdMap.put(R.id.Eo, 53);
        viewIdMap.put(R.id.Co, 54);
        viewIdMap.put(R.id.ee, 55);
        viewIdMap.put(R.id.de, 56);
        viewIdMap.put(R.id.Fo, 57);
        viewIdMap.put(R.id.Do, 58);
        viewIdMap.put(R.id.te, 59);
        viewIdMap.put(R.id.jb, 60);
        viewIdMap.put(R.id.vk, 61);
        viewIdMap.put(R.id.kj, 62);
    }

    public ProfitPageBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The count 63 is the root plus the 62 mapped IDs; adding a mapped view without raising it
        // would index past the end of the array.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 63, includes, viewIdMap));
    }

    private ProfitPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must match the parent constructor exactly; each cast picks a fixed slot,
        // and a swapped index gives a ClassCastException or the wrong view in a field.
        super(bindingComponent, view, 0, (BaseBar) bindings[1], (DayProfitView) bindings[36], (TextView) bindings[34], (DinTextView) bindings[31], (RadioButton) bindings[40], (RadioButton) bindings[38], (RadioButton) bindings[41], (RadioButton) bindings[39], (FrameLayout) bindings[45], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (DinTextView) bindings[35], (LinearLayout) bindings[33], (LinearLayout) bindings[15], (DepositView) bindings[49], (DepositView) bindings[60], (DinTextView) bindings[9], (TextView) bindings[10], (FakeBoldTextView) bindings[5], (RadioButton) bindings[28], (FrameLayout) bindings[43], (RecyclerView) bindings[44], (DinTextView) bindings[13], (TextView) bindings[14], (TextView) bindings[46], (PieChartView) bindings[56], (FrameLayout) bindings[55], (FrameLayout) bindings[50], (RecyclerView) bindings[59], (RadioButton) bindings[27], (RadioGroup) bindings[37], (RadioGroup) bindings[17], (RadioGroup) bindings[26], (RadioGroup) bindings[52], (NestedScrollView) bindings[3], (LinearLayout) bindings[30], (TextView) bindings[12], (DinTextView) bindings[11], (RadioButton) bindings[42], (DinTextView) bindings[8], (TextView) bindings[62], (DinTextView) bindings[32], (TextView) bindings[4], (SmartRefreshLayout) bindings[2], (RadioButton) bindings[18], (RadioButton) bindings[19], (RadioButton) bindings[20], (TagLayout) bindings[6], (TextView) bindings[61], (LinearLayout) bindings[29], (FrameLayout) bindings[24], (View) bindings[16], (View) bindings[25], (View) bindings[51], (RadioButton) bindings[54], (FrameLayout) bindings[58], (RadioButton) bindings[53], (MaxHeightRecyclerView) bindings[57], (RecyclerView) bindings[48], (DinTextView) bindings[47], (DinTextView) bindings[7]);
        // All bits set so the binding counts as pending until the first executeBindings;
        // invalidateAll narrows this to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag stops the root from being matched again as a binding target after
        // mapping.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero is the only clean state; any set bit means a rebind is still owed.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables or observed fields to track
            // separately.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Reports every variable as accepted even though none is stored, so setting one has no
        // effect on the views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to push to views; clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }
}
