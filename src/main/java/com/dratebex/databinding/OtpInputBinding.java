/*
 * Binds a LinearLayout root holding a SkinOtpView and a TextView, with no variables or
 * expressions. The public constructor maps a three-slot array for the private one, which hands the
 * views to the superclass and invalidates. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dratebex.databinding;

import com.dratebex.R;

public class OtpInputBinding extends SkinOtpBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yk, 1);
        sViewsWithIds.put(R.id.fe, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public OtpInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 3, sIncludes, sViewsWithIds));
    }
    private OtpInputBinding(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // Zero observed fields. The OTP view at slot 2 comes before the text view at slot 1,
        // following the superclass order.
        super(baseEve, root, 0
            , (views.skinView.SkinOtpView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object obj, int rec) {
        return false;
    }
        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
