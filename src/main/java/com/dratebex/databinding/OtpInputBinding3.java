/*
 * Binds an input screen's root LinearLayout, a BaseBar, a SkinOtpView and two TextViews to fields
 * of OtpInputBinding2. It keeps no variables and observes nothing. Its only state, mDirtyFlags, is
 * set by invalidateAll, read by hasPendingBindings and reset by executeBindings, all under the
 * object's lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinOtpView;

public class OtpInputBinding3 extends OtpInputBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.l0 at slot 1 receives the BaseBar, as in the other screens here that map the same
        // id first.
        sparseIntArray.put(R.id.l0, 1);
        sparseIntArray.put(R.id.jl, 2);
        sparseIntArray.put(R.id.fe, 3);
        sparseIntArray.put(R.id.No, 4);
    }

    public OtpInputBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 5 slots: the root and the four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full rebind pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, this callback has nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private OtpInputBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // R.id.fe was put at 3, so objArr[3] is cast to SkinOtpView; a slot holding another view
        // type would fail the cast at construction.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (SkinOtpView) objArr[3], (TextView) objArr[2], (TextView) objArr[4]);
        // Every bit pending until invalidateAll sets it to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
