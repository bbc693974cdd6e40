/*
 * Connects the layout_id_low_a8 view tree to the fields of CalendarBinding. The constructor walks
 * the root into a 9-slot array through the id table. Slot 0 is the root LinearLayout, and slots 1
 * to 8 go to the parent constructor in order: a CalendarView, a DinTextView, four TextViews and
 * two ImageViews. The dirty flag, read and written under the binding's own lock, is its only
 * mutable state.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for CalendarBinding, layout layout_id_low_a8. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class CalendarBindingImpl extends CalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in bindings[]. For example, last7Days maps to 4, which the
        // constructor casts to TextView, so the numbers and the casts must change together.
        sViewsWithIds.put(R.id.calendar_view, 1);
        sViewsWithIds.put(R.id.din_text, 2);
        sViewsWithIds.put(R.id.last3Days, 3);
        sViewsWithIds.put(R.id.last7Days, 4);
        sViewsWithIds.put(R.id.last30Days, 5);
        sViewsWithIds.put(R.id.last90Days, 6);
        sViewsWithIds.put(R.id.previousMonth, 7);
        sViewsWithIds.put(R.id.nextMonth, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[1]
            , (views.DinTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root.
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
            // Any non-zero flag means a pass is pending; invalidateAll sets 1 and executeBindings
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
