/*
 * Binds a layout rooted in a LinearLayout: it finds 22 views by id and passes them to
 * ProfitPageBinding. These include a DayProfitView chart, a RingView, a RadioGroup with three
 * RadioButtons, a CountNumberView and a refresh layout. No variables or watched fields exist, so
 * dirtyFlags is the only runtime state and a rebind just clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.CountNumberView;
import views.DinTextView;
import views.RingView;
import views.chart.DayProfitView;

public class OptionalsFragment extends ProfitPageBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // 22 ids fill slots 1 to 22 and slot 0 holds the root, which gives the 23 slots requested
        // below.
        viewIdMap.put(R.id.l0, 1);
        viewIdMap.put(R.id.vj, 2);
        viewIdMap.put(R.id.Bi, 3);
        viewIdMap.put(R.id.Nm, 4);
        viewIdMap.put(R.id.Om, 5);
        viewIdMap.put(R.id.vl, 6);
        viewIdMap.put(R.id.sm, 7);
        viewIdMap.put(R.id.ym, 8);
        viewIdMap.put(R.id.wl, 9);
        viewIdMap.put(R.id.xl, 10);
        viewIdMap.put(R.id.Xl, 11);
        viewIdMap.put(R.id.Yl, 12);
        viewIdMap.put(R.id.Df, 13);
        viewIdMap.put(R.id.jd, 14);
        viewIdMap.put(R.id.dk, 15);
        viewIdMap.put(R.id.Dp, 16);
        viewIdMap.put(R.id.Fh, 17);
        viewIdMap.put(R.id.mm, 18);
        viewIdMap.put(R.id.bm, 19);
        viewIdMap.put(R.id.Pl, 20);
        viewIdMap.put(R.id.Jl, 21);
        viewIdMap.put(R.id.P1, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public OptionalsFragment(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, viewIdMap ));
    }
    private OptionalsFragment(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow slot numbers: slot 22 is the DayProfitView passed second, and slot 13 is
        // the RadioGroup passed fourth. A mismatched view type throws ClassCastException here.
        super(bindingComponent, view, 0
            , (BaseBar) bindings[1]
            , (DayProfitView) bindings[22]
            , (RadioButton) bindings[14]
            , (RadioGroup) bindings[13]
            , (LinearLayout) bindings[17]
            , (RingView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (RadioButton) bindings[15]
            , (DinTextView) bindings[6]
            , (DinTextView) bindings[9]
            , (DinTextView) bindings[10]
            , (DinTextView) bindings[21]
            , (DinTextView) bindings[20]
            , (DinTextView) bindings[11]
            , (DinTextView) bindings[12]
            , (TextView) bindings[19]
            , (DinTextView) bindings[18]
            , (DinTextView) bindings[7]
            , (DinTextView) bindings[8]
            , (TextView) bindings[4]
            , (CountNumberView) bindings[5]
            , (RadioButton) bindings[16]
            );
        this.rootLayout =  ( LinearLayout ) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag( view );
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, since invalidateAll
            // leaves the value at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        // No fields are observed, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and keeps nothing, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags need resetting, because there are no bound expressions.
            this.dirtyFlags = 0;
        }
    }

}
