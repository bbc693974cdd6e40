/*
 * Binds a login screen's root LinearLayout and seven child views to typed fields of
 * AccountPasswordBinding, with no data variables or observables. The public constructor has
 * mapBindings collect the views into an array whose slots come from sViewsWithIds. The private
 * constructor then casts each slot to its field type. mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the object's
 * lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.AccountView;
import views.BaseBar;
import views.PasswordView;

public class AccountLoginBinding extends AccountPasswordBinding {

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
        // Each id maps to a slot in the array from mapBindings; slot 0 holds the root, so ids
        // start at 1.
        sparseIntArray.put(R.id.l0, 1);
        sparseIntArray.put(R.id.Sn, 2);
        sparseIntArray.put(R.id.Vp, 3);
        sparseIntArray.put(R.id.pp, 4);
        sparseIntArray.put(R.id.qp, 5);
        sparseIntArray.put(R.id.N2, 6);
        sparseIntArray.put(R.id.h6, 7);
    }

    public AccountLoginBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The count 8 is the root plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released; requestRebind schedules executeBindings, which resets
        // the flags to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed local fields, so no change can mark this binding
        // dirty.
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

    private AccountLoginBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Casts follow the slot numbers in sViewsWithIds, e.g. R.id.Sn was put at 2, so objArr[2]
        // becomes the AccountView.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (TextView) objArr[6], (TextView) objArr[7], (AccountView) objArr[2], (PasswordView) objArr[4], (PasswordView) objArr[5], (PasswordView) objArr[3]);
        // Marks every bit pending until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        linearLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
