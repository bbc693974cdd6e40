/*
 * Connects the views of a chart layout (a KLineView, a LinearLayout and ten TextViews) to
 * KLineChartBinding's fields and keeps a one-bit pending flag. The public constructor asks
 * mapBindings for a 13-slot array built from sViewsWithIds. The private one casts slots 1 to 12 to
 * the types the superclass takes, keeps slot 0 as the root, and calls invalidateAll. A binding
 * pass changes no view; executeBindings just resets mDirtyFlags.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for KLineChartBinding, layout k_line_chart. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class KLineChartBindingImpl extends KLineChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids fill slots 1 to 12 in the superclass argument order. For instance,
        // kline_chart is slot 3 and lands in the third argument, cast to views.chart.KLineView,
        // while layout_landscape at slot 6 is cast to LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_right_0, 1);
        sViewsWithIds.put(R.id.tv_right_1, 2);
        sViewsWithIds.put(R.id.kline_chart, 3);
        sViewsWithIds.put(R.id.tv_right_2, 4);
        sViewsWithIds.put(R.id.tv_line_style_0, 5);
        sViewsWithIds.put(R.id.layout_landscape, 6);
        sViewsWithIds.put(R.id.tv_line_style_1, 7);
        sViewsWithIds.put(R.id.tv_line_style_2, 8);
        sViewsWithIds.put(R.id.tv_bar_style_3, 9);
        sViewsWithIds.put(R.id.tv_bar_style_4, 10);
        sViewsWithIds.put(R.id.tv_bar_style_5, 11);
        sViewsWithIds.put(R.id.tv_bar_style_6, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public KLineChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = 12 mapped ids + 1 root slot, so the array covers the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KLineChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (views.chart.KLineView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is discarded, since the class keeps no variable
        // state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag here is what makes hasPendingBindings turn false after a pass.
            mDirtyFlags = 0;
        }
    }
}
