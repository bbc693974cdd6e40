/*
 * Binds a LinearLayout root holding a BaseBar, a SlidingTabLayout and a ViewPager, with no
 * variables or expressions. The constructor pair maps a four-slot array, passes the three views in
 * slot order to the superclass, tags the root and invalidates. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings.
 */
package com.dratebex.databinding;

import com.dratebex.R;

import views.BaseBar;

public class TabPagerBinding7 extends BaseBarTabBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.Nj, 2);
        sViewsWithIds.put(R.id.fo, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabPagerBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding7(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to react to.
        super(baseEve, root, 0
            , (BaseBar) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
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
        // Keeps nothing; true comes back for any id and value.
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
