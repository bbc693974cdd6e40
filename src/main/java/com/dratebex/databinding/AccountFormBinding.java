/*
 * Binds a LinearLayout-rooted layout holding a BaseBar, an AccountView, a PasswordView, two
 * TextViews and a CheckBox, and hands those six views to LoginFormBinding. mapBindings gathers the
 * views into a seven-slot array, and the private constructor casts each slot to its type. Rebind
 * state is one dirtyFlags word guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings only clears it without writing to any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.AccountView;
import views.BaseBar;
import views.PasswordView;

public class AccountFormBinding extends LoginFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    public AccountFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 7 is the array length: slot 0 holds the root, and slots 1 to 6 hold the views listed
        // in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction the flags are 1, so this returns true until executeBindings
            // has run once.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots must agree with sViewsWithIds: R.id.Pn is put at 3, so objArr[3] is cast to
        // PasswordView. The 0 declares no observed fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (CheckBox) objArr[5], (TextView) objArr[6], (TextView) objArr[4], (PasswordView) objArr[3], (AccountView) objArr[2]);
        // -1 sets every bit, and the invalidateAll call at the end replaces it with 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is not listed here; the constructor reads the root straight from objArr[0].
        sparseIntArray.put(R.id.l0, 1);
        sparseIntArray.put(R.id.Sn, 2);
        sparseIntArray.put(R.id.Pn, 3);
        sparseIntArray.put(R.id.Ja, 4);
        sparseIntArray.put(R.id.u1, 5);
        sparseIntArray.put(R.id.L1, 6);
    }
}
