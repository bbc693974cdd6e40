/*
 * Turns the inflated page into CalendarPageBinding by finding thirteen views by id and handing
 * them, cast to their widget classes, to the superclass constructor. The static id table feeds
 * mapBindings, and the private constructor does the casting. Construction ends by clearing the
 * root tag, attaching the binding and queuing a first pass through invalidateAll. The flag methods
 * share mDirtyFlags under the binding's own lock, so a flag set on one thread is seen by
 * hasPendingBindings on another.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for CalendarPageBinding, layout activity_trade_record. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class CalendarPageBindingImpl extends CalendarPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so these slots run from 1 to 13 and mapBindings needs an array of 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.calendar_view, 2);
        sViewsWithIds.put(R.id.date_filter, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.day_list, 7);
        sViewsWithIds.put(R.id.close_filter, 8);
        sViewsWithIds.put(R.id.amount_text, 9);
        sViewsWithIds.put(R.id.status_filter, 10);
        sViewsWithIds.put(R.id.icon_view, 11);
        sViewsWithIds.put(R.id.status_rv, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CalendarPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CalendarPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no field is observed, which is why onFieldChange can
        // answer false. Each cast must match the view class in the layout: slot 2, for example,
        // must be a views.CalendarSelectView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.CalendarSelectView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (views.DinTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (views.DinTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that the mapping step read from the root view. setRootTag then
        // attaches this binding to the root so it can be looked up from the view later.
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
        // Reports success for any variableId while storing nothing, since there is no variable
        // field to hold the value.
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
            mDirtyFlags = 0;
        }
    }
}
