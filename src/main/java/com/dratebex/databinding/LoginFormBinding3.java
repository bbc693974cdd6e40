/*
 * Binds a login form layout with a LinearLayout root: it finds nine child views by id and passes
 * them to LoginFormBinding2. It binds no variables and watches no fields, so its only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratebex.R;

import views.BaseBar;
import views.PasswordView;
import views.PhoneView;

public class LoginFormBinding3 extends LoginFormBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // These ids fill slots 1 to 9. Slot 0 holds the root, so mapBindings is asked for 10
        // slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.l0, 1);
        viewIdMap.put(R.id.Sn, 2);
        viewIdMap.put(R.id.Y4, 3);
        viewIdMap.put(R.id.T7, 4);
        viewIdMap.put(R.id.Qn, 5);
        viewIdMap.put(R.id.Rn, 6);
        viewIdMap.put(R.id.X4, 7);
        viewIdMap.put(R.id.N2, 8);
        viewIdMap.put(R.id.Hf, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public LoginFormBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap ));
    }
    private LoginFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from the parent's parameter order; for example, the PhoneView in slot
        // 2 is passed last. Each cast must match the view that the id refers to.
        super(bindingComponent, view, 0
            , (BaseBar) bindings[1]
            , (TextView) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (CheckBox) bindings[9]
            , (PasswordView) bindings[5]
            , (PasswordView) bindings[6]
            , (PhoneView) bindings[2]
            );
        this.rootLayout =  ( LinearLayout ) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag( view );
        // Starts a first rebind, so hasPendingBindings stays true until the next frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        // No fields are observed, so nothing except invalidateAll sets a dirty bit.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // A rebind only clears the flags, because no expressions are bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
