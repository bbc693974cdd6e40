/*
 * Binds a tabbed layout rooted in a LinearLayout: it finds 21 views by id and passes them to
 * HomeTabBinding. These include two sliding tab layouts, a refresh layout, a view flipper and a
 * view pager. With no variables and no watched fields, a rebind only resets dirtyFlags. The public
 * constructor maps the view tree, and the private one consumes the resulting array.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BackView;
import views.DinTextView;
import views.MotionEventViewPager;
import views.PingTextView;
import views.StatusView;
import views.ViewsFlipper;

public class MainTabsBinding extends HomeTabBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Slots 1 to 21 come from these ids and slot 0 is the root, giving the 22 slots requested
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cj, 1);
        viewIdMap.put(R.id.U, 2);
        viewIdMap.put(R.id.yk, 3);
        viewIdMap.put(R.id.eb, 4);
        viewIdMap.put(R.id.P9, 5);
        viewIdMap.put(R.id.tk, 6);
        viewIdMap.put(R.id.mg, 7);
        viewIdMap.put(R.id.wk, 8);
        viewIdMap.put(R.id.vk, 9);
        viewIdMap.put(R.id.Sj, 10);
        viewIdMap.put(R.id.Nj, 11);
        viewIdMap.put(R.id.Rj, 12);
        viewIdMap.put(R.id.Ok, 13);
        viewIdMap.put(R.id.vj, 14);
        viewIdMap.put(R.id.Re, 15);
        viewIdMap.put(R.id.Vl, 16);
        viewIdMap.put(R.id.U6, 17);
        viewIdMap.put(R.id.zl, 18);
        viewIdMap.put(R.id.Q, 19);
        viewIdMap.put(R.id.q8, 20);
        viewIdMap.put(R.id.mo, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public MainTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, viewIdMap ));
    }
    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers follow the id map, not the parameter order. Slot 19 is passed first as a
        // plain View, and slot 1 is passed ninth as a StatusView. A cast fails at runtime if an id
        // names a different view type.
        super(bindingComponent, view, 0
            , (View) bindings[19]
            , (BackView) bindings[2]
            , (ImageView) bindings[17]
            , (GridLayout) bindings[20]
            , (DinTextView) bindings[5]
            , (PingTextView) bindings[4]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[7]
            , (StatusView) bindings[1]
            , (SmartRefreshLayout) bindings[14]
            , (SlidingTabLayout) bindings[11]
            , (SlidingTabLayout) bindings[12]
            , (FrameLayout) bindings[10]
            , (PingTextView) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (DinTextView) bindings[3]
            , (ViewsFlipper) bindings[13]
            , (DinTextView) bindings[18]
            , (DinTextView) bindings[16]
            , (MotionEventViewPager) bindings[21]
            );
        this.rootLayout =  ( LinearLayout ) bindings[0];
        // Clearing the root's tag and then calling setRootTag makes the root view resolve to this
        // binding object.
        this.rootLayout.setTag(null);
        setRootTag( view );
        // Forces one first rebind on the next frame.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1 and invalidateAll sets it to 1. Either way it stays nonzero
            // until executeBindings runs.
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
        // No observable field is registered, so no change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted, and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
