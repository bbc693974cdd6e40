/*
 * Supplies FragmentCounterLoginBinding with its three views found by id and keeps a one-bit
 * pending flag. Construction schedules one rebind, and each later pass only resets the flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dratebex.R;

/**
 * Concrete binding of layout fragment_counter_login: no variables, views found by id.
 */
public class FragmentCounterLoginBindingImpl extends FragmentCounterLoginBinding {
    /**
     * These are slots 1 to 3 of the mapBindings array; slot 0 is the root, hence the size 4 passed
     * below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.top_bar, 1);
        viewIdMap.put(R.id.counter_container, 2);
        viewIdMap.put(R.id.bottom_bar, 3);
    }
    /**
     * Nonzero means a pass is pending. invalidateAll in the constructor sets it to 1 before any
     * caller can read it.
     */
    private long dirtyFlags = -1;

    public FragmentCounterLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private FragmentCounterLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[1], (FrameLayout) bindings[2], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // This comes after the root's own tag is cleared on the line above, so the root now
        // carries this binding instead.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
