/*
 * Maps a LinearLayout root and six text views, two of them DinTextView, into a seven-slot array
 * and hands the six to the superclass. The binding binds no data: setVariable accepts and drops
 * any value, and onFieldChange reports no change. The dirty flag only toggles between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratebex.R;

import views.DinTextView;

public class StatsCardBinding extends DinTextLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        // mapBindings stores the view with each id at the given slot; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.yk, 1);
        viewIdMap.put(R.id.gg, 2);
        viewIdMap.put(R.id.jg, 3);
        viewIdMap.put(R.id.T2, 4);
        viewIdMap.put(R.id.q1, 5);
        viewIdMap.put(R.id.N2, 6);
    }

    public StatsCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private StatsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order passed on: slots 5, 6 and 4, then the two DinTextViews from slots 2 and 3, then
        // slot 1.
        super(bindingComponent, view, 0, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (DinTextView) bindings[2], (DinTextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Puts the flag at 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                // Example: right after construction the flag is 1, so this returns true until the
                // first executeBindings.
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
