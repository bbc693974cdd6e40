/*
 * Binds a LinearLayout-rooted layout holding a FakeBoldTextView and a TextView for
 * BoldTitleBinding3. mapBindings fills a three-slot array, and the private constructor passes the
 * slots in the parent's order. One dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public class TextFakeBoldBinding extends BoldTitleBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the FakeBoldTextView id and slot 2 the TextView id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        sViewsWithIds.put(R.id.yk, 1);
        sViewsWithIds.put(R.id.T2, 2);
    }

    public TextFakeBoldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus two ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TextFakeBoldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes slot 2 before slot 1, so the TextView comes first. Swapping the casts
        // would fail at inflation.
        super(bindingComponent, view, 0, (TextView) bindings[2], (FakeBoldTextView) bindings[1]);
        // Every bit set until invalidateAll sets it to 1.
        this.mDirtyFlags = -1;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings, which resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under this binding's lock, matching the writers below.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are computed here.
            this.mDirtyFlags = 0;
        }
    }
}
