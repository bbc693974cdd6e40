/*
 * Binds a large RelativeLayout detail page of text views, plain views, layouts, a ScrollView, an
 * ImageView, a FrameLayout and a DynamicExpandableTextView, with no variables or expressions to
 * apply. The public constructor has mapBindings fill a 54-slot array from the inflated tree. The
 * private one casts all 53 non-root slots into the superclass's fields before tagging the root and
 * invalidating. The only state is mDirtyFlags, read and written under the instance lock:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings tests it, and executeBindings
 * zeroes it.
 */
package com.dratebex.databinding;

import com.dratebex.R;

import views.BaseBar;

public class ScrollDetailBinding extends DetailPageBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.N2, 2);
        sViewsWithIds.put(R.id.wc, 3);
        sViewsWithIds.put(R.id.ab, 4);
        sViewsWithIds.put(R.id.tc, 5);
        sViewsWithIds.put(R.id.Jj, 6);
        sViewsWithIds.put(R.id.Zq, 7);
        sViewsWithIds.put(R.id.pj, 8);
        sViewsWithIds.put(R.id.c6, 9);
        sViewsWithIds.put(R.id.Cd, 10);
        sViewsWithIds.put(R.id.qa, 11);
        sViewsWithIds.put(R.id.Dd, 12);
        sViewsWithIds.put(R.id.ra, 13);
        sViewsWithIds.put(R.id.Ed, 14);
        sViewsWithIds.put(R.id.sa, 15);
        sViewsWithIds.put(R.id.Fd, 16);
        sViewsWithIds.put(R.id.ta, 17);
        sViewsWithIds.put(R.id.Kd, 18);
        sViewsWithIds.put(R.id.k6, 19);
        sViewsWithIds.put(R.id.Gd, 20);
        sViewsWithIds.put(R.id.ua, 21);
        sViewsWithIds.put(R.id.Hd, 22);
        sViewsWithIds.put(R.id.va, 23);
        sViewsWithIds.put(R.id.Id, 24);
        sViewsWithIds.put(R.id.wa, 25);
        sViewsWithIds.put(R.id.Jd, 26);
        sViewsWithIds.put(R.id.ik, 27);
        sViewsWithIds.put(R.id.jk, 28);
        sViewsWithIds.put(R.id.kk, 29);
        sViewsWithIds.put(R.id.h7, 30);
        sViewsWithIds.put(R.id.lk, 31);
        sViewsWithIds.put(R.id.mk, 32);
        sViewsWithIds.put(R.id.F, 33);
        sViewsWithIds.put(R.id.D, 34);
        sViewsWithIds.put(R.id.t1, 35);
        sViewsWithIds.put(R.id.mp, 36);
        sViewsWithIds.put(R.id.Y5, 37);
        sViewsWithIds.put(R.id.mh, 38);
        sViewsWithIds.put(R.id.h3, 39);
        sViewsWithIds.put(R.id.dp, 40);
        sViewsWithIds.put(R.id.fp, 41);
        sViewsWithIds.put(R.id.h9, 42);
        sViewsWithIds.put(R.id.lc, 43);
        sViewsWithIds.put(R.id.nf, 44);
        sViewsWithIds.put(R.id.O6, 45);
        sViewsWithIds.put(R.id.Xq, 46);
        sViewsWithIds.put(R.id.Np, 47);
        sViewsWithIds.put(R.id.jl, 48);
        sViewsWithIds.put(R.id.J0, 49);
        sViewsWithIds.put(R.id.I0, 50);
        sViewsWithIds.put(R.id.ah, 51);
        sViewsWithIds.put(R.id.Zg, 52);
        sViewsWithIds.put(R.id.j7, 53);
    }
    /**
     * -1 sets every bit, so the binding reports pending before invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ScrollDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        // 54 covers slot 0 for the root plus slots 1 to 53 from the id table.
        this(baseEve, root, mapBindings(baseEve, root, 54, sIncludes, sViewsWithIds));
    }
    private ScrollDetailBinding(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // Zero observed local fields. The arguments follow the superclass field order, not slot
        // order: slot 34 comes first, slot 1 third and slot 7 last, and every slot from 1 to 53 is
        // passed exactly once. The plain View slots come in two runs, first the odd slots 11 to
        // 25, then the even slots 10 to 26 with 18 last. Each cast must match the view type at its
        // slot, or construction throws ClassCastException.
        super(baseEve, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (BaseBar) bindings[1]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[30]
            , (views.DynamicExpandableTextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag once the root is held in rootLayout.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both -1 and 0x1 are
            // nonzero.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so the flag stays 0x1 until then.
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object obj, int rec) {
        return false;
    }
        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }

}
