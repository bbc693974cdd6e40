/*
 * Binds a LinearLayout-rooted layout of nine views, among them a BaseBar, a SkinSwitchButton,
 * TextViews, ImageViews and nested layouts, and hands them to SkinSettingBinding. mapBindings
 * builds a ten-slot array, and the private constructor casts each slot to the type the parent
 * expects. One dirty flag records pending work: the constructor's invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinSwitchButton;

public class BaseBarSwitchBinding extends SkinSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.Mo, 2);
        sViewsWithIds.put(R.id.Lo, 3);
        sViewsWithIds.put(R.id.Ko, 4);
        sViewsWithIds.put(R.id.Oc, 5);
        sViewsWithIds.put(R.id.Nc, 6);
        sViewsWithIds.put(R.id.Mc, 7);
        sViewsWithIds.put(R.id.zj, 8);
        sViewsWithIds.put(R.id.W0, 9);
    }

    public BaseBarSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private BaseBarSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parent order is slots 1, 9, 7, 6, 5, 8, 4, 3, 2, so the SkinSwitchButton from slot 9
        // comes second. Casts must match both the view types in the layout and this parameter
        // list.
        super(bindingComponent, view, 0, (BaseBar) bindings[1], (SkinSwitchButton) bindings[9], (TextView) bindings[7], (ImageView) bindings[6], (RelativeLayout) bindings[5], (FrameLayout) bindings[8], (TextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2]);
        // All bits set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under this binding's lock, the same lock invalidateAll and
        // executeBindings write under.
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
        // Accepts any id without storing anything. No layout variables exist to receive it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
