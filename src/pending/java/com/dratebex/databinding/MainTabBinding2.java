package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

/**
 * Binding for a FrameLayout root with thirty-one id-tagged views: refresh layout, app bar, tabs,
 * pager, lists and many DinTextViews. It has no variables.
 */
public class MainTabBinding2 extends TabRefreshLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 32 plus the root give the 33 passed to mapBindings; adding an id means a new
        // slot number and a larger count.
        sViewsWithIds.put(R.id.vj, 1);
        sViewsWithIds.put(R.id.I, 2);
        sViewsWithIds.put(R.id.Il, 3);
        sViewsWithIds.put(R.id.Tn, 4);
        sViewsWithIds.put(R.id.um, 5);
        sViewsWithIds.put(R.id.yl, 6);
        sViewsWithIds.put(R.id.Pl, 7);
        sViewsWithIds.put(R.id.vl, 8);
        sViewsWithIds.put(R.id.Hm, 9);
        sViewsWithIds.put(R.id.wl, 10);
        sViewsWithIds.put(R.id.xl, 11);
        sViewsWithIds.put(R.id.Xl, 12);
        sViewsWithIds.put(R.id.Yl, 13);
        sViewsWithIds.put(R.id.oo, 14);
        sViewsWithIds.put(R.id.H8, 15);
        sViewsWithIds.put(R.id.Nj, 16);
        sViewsWithIds.put(R.id.z1, 17);
        sViewsWithIds.put(R.id.A1, 18);
        sViewsWithIds.put(R.id.Kg, 19);
        sViewsWithIds.put(R.id.Po, 20);
        sViewsWithIds.put(R.id.Qo, 21);
        sViewsWithIds.put(R.id.Sg, 22);
        sViewsWithIds.put(R.id.d5, 23);
        sViewsWithIds.put(R.id.g5, 24);
        sViewsWithIds.put(R.id.b, 25);
        sViewsWithIds.put(R.id.Mn, 26);
        sViewsWithIds.put(R.id.ql, 27);
        sViewsWithIds.put(R.id.N, 28);
        sViewsWithIds.put(R.id.Ig, 29);
        sViewsWithIds.put(R.id.q9, 30);
        sViewsWithIds.put(R.id.Ad, 31);
        sViewsWithIds.put(R.id.tv_match_title, 32);
        sViewsWithIds.put(R.id.iv_market, 33);
        sViewsWithIds.put(R.id.ll_asset, 34);
        sViewsWithIds.put(R.id.tv_asset_empty, 35);
    }
    // views
    @NonNull
    private final FrameLayout mRootLayout;

    public MainTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must stay one more than the highest slot above, 35 + 1 = 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MainTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in superclass field order and jump around the slots; each cast type must
        // match the view in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (views.skinView.SkinIndicatorView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (views.MaxHeightRecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (views.DinTextView) bindings[8]
            , (views.DinTextView) bindings[10]
            , (views.DinTextView) bindings[11]
            , (views.DinTextView) bindings[6]
            , (views.DinTextView) bindings[3]
            , (views.DinTextView) bindings[7]
            , (views.DinTextView) bindings[12]
            , (views.DinTextView) bindings[13]
            , (views.DinTextView) bindings[5]
            , (views.DinTextView) bindings[9]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 is always the root, here a FrameLayout rather than the LinearLayout used by the
        // other bindings in this package.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag keeps the root from being read as a binding tag on a later pass.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Guarantees one executeBindings pass even though nothing is bound.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
