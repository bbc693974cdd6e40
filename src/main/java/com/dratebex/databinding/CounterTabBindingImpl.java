/*
 * Finds the five views of the counter tab layout by id and hands them to CounterTabBinding's
 * public fields. The id table gives each view a slot, and mapBindings fills a six-slot array. The
 * private constructor then casts slots 1 to 5 in field order.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout2;

import com.dratebex.R;

/**
 * Concrete binding of layout counter_tab_layout: no variables, views found by id.
 */
public class CounterTabBindingImpl extends CounterTabBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_trade_account, 1);
        viewIdMap.put(R.id.counter_tabs, 2);
        viewIdMap.put(R.id.view_meta_mask, 3);
        viewIdMap.put(R.id.view_external, 4);
        viewIdMap.put(R.id.counter_pager, 5);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first pass.
     * invalidateAll and executeBindings later switch it between 1 and 0.
     */
    private long dirtyFlags = -1;

    public CounterTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private CounterTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order here must match the parameter order of CounterTabBinding: the account text,
        // the tabs, the two strip views, then the pager.
        super(bindingComponent, view, 0, (TextView) bindings[1], (SlidingTabLayout2) bindings[2], (View) bindings[3], (View) bindings[4], (ViewPager2) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Accepts any id without storing a value, because there is no variable field to store it
        // in.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
