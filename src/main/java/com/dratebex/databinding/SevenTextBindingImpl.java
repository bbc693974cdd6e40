/*
 * Binds a LinearLayout root that holds seven TextViews, found by id, to the fields of
 * SevenTextBinding. The constructor maps the view tree into an array once, hands the TextViews to
 * the base class in slot order, then marks the binding dirty. The pass that requestRebind
 * schedules runs executeBindings, which only clears the flag, since no variable or observed field
 * is bound.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for SevenTextBinding, layout layout_id_low_h4. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class SevenTextBindingImpl extends SevenTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds.put(R.id.dealTimeView, 1);
        sViewsWithIds.put(R.id.schemeView, 2);
        sViewsWithIds.put(R.id.registerNumView, 3);
        sViewsWithIds.put(R.id.paymentNumView, 4);
        sViewsWithIds.put(R.id.registerPriceView, 5);
        sViewsWithIds.put(R.id.paymentPriceView, 6);
        sViewsWithIds.put(R.id.field_seven, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SevenTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the seven mapped ids plus the root; adding an id to the map means raising this
        // count, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SevenTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which fits onFieldChange returning false; the
        // casts read the slots numbered above, so reordering the map means reordering the casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked like every other read and write of mDirtyFlags; any non-zero value counts as
        // pending, so 0x1 here and the initial -1 have the same effect.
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
