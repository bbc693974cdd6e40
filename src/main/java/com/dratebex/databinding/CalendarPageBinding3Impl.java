/*
 * Connects the calendar_page view tree to the fields of CalendarPageBinding3. The constructor maps
 * the root through the id table into a 27-slot array. Slot 0 is the root LinearLayout, and slots 1
 * to 26 are passed to the parent constructor in field order, each cast to its view type. It then
 * links the root to the binding and schedules a first pass. The dirty flag, guarded by the
 * binding's own lock, is its only mutable state.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for CalendarPageBinding3, layout calendar_page. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class CalendarPageBinding3Impl extends CalendarPageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers run 1 to 26 in the same order as the constructor's bindings[] casts. For
        // example, refresh_layout maps to 23, cast to SmartRefreshLayout, and summary_list to 26,
        // cast to RecyclerView, so inserting an id means renumbering both lists.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.month_text, 3);
        sViewsWithIds.put(R.id.week_text, 4);
        sViewsWithIds.put(R.id.day_text, 5);
        sViewsWithIds.put(R.id.lunar_text, 6);
        sViewsWithIds.put(R.id.holiday_text, 7);
        sViewsWithIds.put(R.id.calendar_layout, 8);
        sViewsWithIds.put(R.id.calendar_view, 9);
        sViewsWithIds.put(R.id.calendar_container, 10);
        sViewsWithIds.put(R.id.filter_layout, 11);
        sViewsWithIds.put(R.id.filter_icon, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.type_group, 14);
        sViewsWithIds.put(R.id.firstRadio, 15);
        sViewsWithIds.put(R.id.secondRadio, 16);
        sViewsWithIds.put(R.id.event_list, 17);
        sViewsWithIds.put(R.id.empty_layout, 18);
        sViewsWithIds.put(R.id.income_text, 19);
        sViewsWithIds.put(R.id.income_label, 20);
        sViewsWithIds.put(R.id.expense_text, 21);
        sViewsWithIds.put(R.id.expense_label, 22);
        sViewsWithIds.put(R.id.refresh_layout, 23);
        sViewsWithIds.put(R.id.footer_text, 24);
        sViewsWithIds.put(R.id.hint_text, 25);
        sViewsWithIds.put(R.id.summary_list, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CalendarPageBinding3Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 = the root in slot 0 plus the 26 ids above; sIncludes is null, so there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CalendarPageBinding3Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: there are no observable fields, which is why
        // onFieldChange always returns false. A cast fails with ClassCastException if a view's
        // type in the layout differs.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (views.DinTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (views.DinTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.haibin.calendarview.CalendarLayout) bindings[8]
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (views.calendar.CalendarLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (views.DinTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (views.DinTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        );
        // The root has no entry in the id table and sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last ensures every field above is set before a pass can be
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write happens under this lock, so hasPendingBindings, which reads under it, sees
            // the current value from any thread.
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
        boolean variableSet = true;
            // Nothing to store: any id is accepted and reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
}
