/*
 * Binds a LinearLayout root holding an app bar, a banner pager, a BaseBar, a refresh layout,
 * sliding tabs and a view pager, with no variables or expressions to apply. The public constructor
 * maps the inflated tree into a seven-slot array, and the private one hands those views to the
 * superclass and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock: invalidation sets it and the scheduled rebind clears
 * it.
 */
package com.dratebex.databinding;

import com.dratebex.R;

import views.BaseBar;

public class BannerTabBinding extends AppBarBannerBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.vj, 2);
        sViewsWithIds.put(R.id.I, 3);
        sViewsWithIds.put(R.id.i0, 4);
        sViewsWithIds.put(R.id.Nj, 5);
        sViewsWithIds.put(R.id.mo, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public BannerTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 7, sIncludes, sViewsWithIds));
    }
    private BannerTabBinding(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views go in superclass field order, not
        // slot order, so each cast must match the view that sits at that slot.
        super(baseEve, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (BaseBar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout carried for mapping, now that the root view is captured.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions, a rebind leaves the views untouched.
            mDirtyFlags = 0;
        }
    }

}
