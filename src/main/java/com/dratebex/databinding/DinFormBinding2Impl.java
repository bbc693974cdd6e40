/*
 * Connects the form layout's twelve id-bearing views, from the title bar through four DinEditText
 * inputs to the submit button and footer, to DinFormBinding2. mapBindings fills a 13-slot array
 * from the id table, and the private constructor casts each slot to its widget class in argument
 * order. The flag methods keep one dirty flag, which construction sets before queuing the first
 * pass.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for DinFormBinding2, layout din_form. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class DinFormBinding2Impl extends DinFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.input_password gets slot 5, so bindings[5] is cast to
        // views.DinEditText and becomes the fifth view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_bar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.input_name, 3);
        sViewsWithIds.put(R.id.input_phone, 4);
        sViewsWithIds.put(R.id.input_password, 5);
        sViewsWithIds.put(R.id.input_code, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.ping_text, 8);
        sViewsWithIds.put(R.id.result_text, 9);
        sViewsWithIds.put(R.id.action_text, 10);
        sViewsWithIds.put(R.id.submit_button, 11);
        sViewsWithIds.put(R.id.footer_text, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DinFormBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DinFormBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to views.PingTextView and slot 11 to android.widget.Button. Every other
        // text slot is a DinTextView or a TextView, so any mismatch with the layout shows up here
        // as a ClassCastException.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.DinTextView) bindings[2]
            , (views.DinEditText) bindings[3]
            , (views.DinEditText) bindings[4]
            , (views.DinEditText) bindings[5]
            , (views.DinEditText) bindings[6]
            , (views.DinTextView) bindings[7]
            , (views.PingTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (views.DinTextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (views.DinTextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only after every field and the root tag are
        // set.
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
        boolean variableSet = true;
            // Returns true for every variable id, though nothing is kept.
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
