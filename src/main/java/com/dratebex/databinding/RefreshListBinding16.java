/*
 * Binds a LinearLayout root holding a BaseBar, a SmartRefreshLayout, a RecyclerView, two
 * LinearLayouts, an ImageView and a TextView, with no variables or expressions. The public
 * constructor fills an eight-slot array via mapBindings, and the private one casts each slot to
 * the superclass's view fields before invalidating. mDirtyFlags, under the instance lock, is set
 * to 0x1 by invalidateAll and reset by executeBindings.
 */
package com.dratebex.databinding;

import com.dratebex.R;

import views.BaseBar;

public class RefreshListBinding16 extends RefreshListBinding15 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.Aq, 2);
        sViewsWithIds.put(R.id.uq, 3);
        sViewsWithIds.put(R.id.vj, 4);
        sViewsWithIds.put(R.id.Gg, 5);
        sViewsWithIds.put(R.id.d5, 6);
        sViewsWithIds.put(R.id.g5, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public RefreshListBinding16(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 8, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding16(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // 0 observed local fields. The order follows the superclass parameters, for example slot 6
        // before slot 7 and slot 2 last, so a cast that does not match its slot fails at
        // construction.
        super(baseEve, root, 0
            , (BaseBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tag from the root after it is captured.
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
                // 0x1 is the only bit used; any nonzero value means a rebind is pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
