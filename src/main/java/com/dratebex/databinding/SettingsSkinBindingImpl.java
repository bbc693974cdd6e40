/*
 * Turns a view tree inflated from layout_id_low_b into a SettingsSkinBinding. mapBindings fills a
 * 14-element array from the id table, and the private constructor casts indexes 1 to 13 to the
 * superclass's parameters. It then tags the root and schedules the first pass. mDirtyFlags is the
 * only shared state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under synchronized(this).
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for SettingsSkinBinding, layout layout_id_low_b. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class SettingsSkinBindingImpl extends SettingsSkinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index 0 is kept for the root LinearLayout. The ids take 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.viewIdX2, 2);
        sViewsWithIds.put(R.id.viewIdY2, 3);
        sViewsWithIds.put(R.id.first_container, 4);
        sViewsWithIds.put(R.id.first_text, 5);
        sViewsWithIds.put(R.id.second_container, 6);
        sViewsWithIds.put(R.id.second_text, 7);
        sViewsWithIds.put(R.id.third_text, 8);
        // The two switches take indexes 9 and 10 and must be SkinSwitchButtons.
        sViewsWithIds.put(R.id.first_switch, 9);
        sViewsWithIds.put(R.id.second_switch, 10);
        sViewsWithIds.put(R.id.cp, 11);
        sViewsWithIds.put(R.id.ep, 12);
        sViewsWithIds.put(R.id.hp, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SettingsSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 2 and 3 are cast only to View, so any view type fits there. The others must
        // match their exact types, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (views.skinView.SkinSwitchButton) bindings[9]
            , (views.skinView.SkinSwitchButton) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since nothing is bound into the views.
            mDirtyFlags = 0;
        }
    }
}
