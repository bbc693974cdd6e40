/*
 * Binds a RelativeLayout-rooted layout of four ImageViews and two TextViews for
 * ImageTextGridBinding. mapBindings fills a seven-slot array, and the private constructor casts
 * the slots into the parent's parameters. A single dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings. No variables or observed fields are bound to
 * the views.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class RelativeImageBinding extends ImageTextGridBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 6 for the ids below. Slot 0 is the RelativeLayout root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRootView;

    static {
        sViewsWithIds.put(R.id.id, 1);
        sViewsWithIds.put(R.id.Pm, 2);
        sViewsWithIds.put(R.id.ak, 3);
        sViewsWithIds.put(R.id.j6, 4);
        sViewsWithIds.put(R.id.jl, 5);
        sViewsWithIds.put(R.id.kl, 6);
    }

    public RelativeImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private RelativeImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parent order is slots 4, 1, 3, 5, 6, 2, so the ImageView from slot 4 is passed first.
        // Changing the layout's view types needs matching casts here.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[2]);
        this.mDirtyFlags = -1;
        // Unlike its siblings, this binding's root is cast to RelativeLayout, matching the
        // declared field type.
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1 and schedules the first executeBindings, which only resets it to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clearing the flag is the whole pass, because no view values are computed here.
            this.mDirtyFlags = 0;
        }
    }
}
