package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

/**
 * Binding for a layout holding a BaseBar and four RelativeLayout rows, each with an ImageView.
 */
public class SignFragment extends NavigationBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        // Each id maps to the slot the constructor reads; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.lr, 2);
        sViewsWithIds.put(R.id.kr, 3);
        sViewsWithIds.put(R.id.t9, 4);
        sViewsWithIds.put(R.id.s9, 5);
        sViewsWithIds.put(R.id.s5, 6);
        sViewsWithIds.put(R.id.r5, 7);
        sViewsWithIds.put(R.id.I6, 8);
        sViewsWithIds.put(R.id.H6, 9);
    }

    public SignFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot count 10 covers the root plus nine id-mapped views; adding an id needs this raised
        // too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private SignFragment(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Rows pair up as (ImageView, RelativeLayout) at slots 7/6, 9/8, 5/4 and 3/2, following
        // superclass parameter order.
        super(bindingComponent, view, 0, (BaseBar) bindings[1], (ImageView) bindings[7], (RelativeLayout) bindings[6], (ImageView) bindings[9], (RelativeLayout) bindings[8], (ImageView) bindings[5], (RelativeLayout) bindings[4], (ImageView) bindings[3], (RelativeLayout) bindings[2]);
        // All bits set keeps the binding dirty until invalidateAll sets the flag.
        this.mDirtyFlags = -1;
        this.mRootView = (LinearLayout) bindings[0];
        // The root tag is cleared so the root is not mistaken for a bound view.
        this.mRootView.setTag(null);
        setRootTag(view);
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
            // One bit is enough because the layout has no variables or includes.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted though none exists.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
