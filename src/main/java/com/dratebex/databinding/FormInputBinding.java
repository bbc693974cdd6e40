/*
 * Binds a layout's root LinearLayout and fourteen id-tagged child views to the view fields of
 * ActivityLoginBinding, with no data variables. The public constructor has mapBindings walk the
 * view tree into a fifteen-slot array using the id-to-slot table from the static block. The
 * private constructor casts each slot and hands it to the superclass. One dirty-flag word drives
 * the rebind cycle: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class FormInputBinding extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 belongs to the root,
        // so numbering starts at 1, and every slot must be unique and below the array size passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_bar, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.login_title, 3);
        sViewsWithIds.put(R.id.phone_view, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.input_edit, 6);
        sViewsWithIds.put(R.id.T7, 7);
        sViewsWithIds.put(R.id.password_layout, 8);
        sViewsWithIds.put(R.id.password_view, 9);
        sViewsWithIds.put(R.id.Ja, 10);
        sViewsWithIds.put(R.id.Oo, 11);
        sViewsWithIds.put(R.id.pf, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
        sViewsWithIds.put(R.id.check_box, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FormInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must exceed every slot number in sViewsWithIds. With slots up to 14 it is 15,
        // so a view added at slot 15 needs it raised to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FormInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, input_edit has slot 6, so bindings[6] is cast to DinEditText as the second view
        // argument. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (views.DinEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (views.skinView.SkinSmartLoadingView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (views.PasswordView) bindings[9]
            , (views.PhoneView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
