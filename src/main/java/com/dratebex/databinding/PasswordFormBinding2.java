/*
 * Binds a LinearLayout root with a BaseBar, a text view, a FakeBoldTextView and two PasswordView
 * fields, with no variables or expressions. Construction maps a six-slot array, passes the views
 * to the superclass and marks the binding dirty. invalidateAll sets mDirtyFlags and schedules a
 * rebind, and executeBindings only resets it; both touch it under the instance lock.
 */
package com.dratebex.databinding;

import com.dratebex.R;

import views.BaseBar;

public class PasswordFormBinding2 extends BaseBarPasswordBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.yk, 2);
        sViewsWithIds.put(R.id.Pn, 3);
        sViewsWithIds.put(R.id.Rn, 4);
        sViewsWithIds.put(R.id.N2, 5);
    }
    /**
     * -1 means all bits are set, so hasPendingBindings is true from construction until the first
     * execution.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public PasswordFormBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 6, sIncludes, sViewsWithIds));
    }
    private PasswordFormBinding2(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // No observed local fields. The text view at slot 5 comes second because the arguments
        // follow the superclass field order.
        super(baseEve, root, 0
            , (BaseBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (views.FakeBoldTextView) bindings[2]
            , (views.PasswordView) bindings[3]
            , (views.PasswordView) bindings[4]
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
        // Nothing is kept; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
