/*
 * Binds a FrameLayout root holding a CoolIndicator and an inner FrameLayout, with no variables or
 * expressions. Construction maps a three-slot array, passes the two views to the superclass and
 * marks the binding dirty. mDirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.dratebex.databinding;

import com.dratebex.R;

public class IndicatorFrameBinding2 extends IndicatorFrameBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yo, 1);
        sViewsWithIds.put(R.id.hf, 2);
    }
    /**
     * All bits are set at the start, so the binding reads as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public IndicatorFrameBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 3, sIncludes, sViewsWithIds));
    }
    private IndicatorFrameBinding2(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // No observed local fields. The indicator at slot 2 is passed before the frame at slot 1
        // to match the superclass order.
        super(baseEve, root, 0
            , (views.CoolIndicator) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Keeps nothing and reports true for every id.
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
