package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

/**
 * Binding for a pattern screen whose root is a LinearLayout; it only wires views into the
 * PatternScrollBinding fields.
 */
public class PatternScrollBinding2 extends PatternScrollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the ScrollView; slots 2 to 9 are the views inside it, and slot 0 is the root.
        sViewsWithIds.put(R.id.pattern_scroll_view, 1);
        sViewsWithIds.put(R.id.pattern_title, 2);
        sViewsWithIds.put(R.id.Rb, 3);
        sViewsWithIds.put(R.id.L5, 4);
        sViewsWithIds.put(R.id.Sb, 5);
        sViewsWithIds.put(R.id.pattern_second_option, 6);
        sViewsWithIds.put(R.id.pattern_hint, 7);
        sViewsWithIds.put(R.id.pattern_locker_view, 8);
        sViewsWithIds.put(R.id.Tb, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public PatternScrollBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is nine ids plus the root, and it must track sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PatternScrollBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; slot 8 must be a SkinPatternLockerView in
        // the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (views.skinView.SkinPatternLockerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag comes before setRootTag, which stores this binding on the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit suffices because nothing is bound.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Every variable id is accepted and ignored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends any pending rebind, since no binding work is done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
