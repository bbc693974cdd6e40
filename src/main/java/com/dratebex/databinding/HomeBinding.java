/*
 * Binds a home screen's root LinearLayout and sixteen child views to typed fields of
 * HomeTabBinding2. Among these views are an app bar, a banner pager, a refresh layout, a tab
 * layout and two ViewPager2s. Nothing is observed and no variables are stored, so the binding only
 * locates views: mapBindings fills a 17-slot array using sViewsWithIds, and the private
 * constructor casts each slot to the matching field. mDirtyFlags starts pending through
 * invalidateAll and is cleared by executeBindings, which has no view updates to perform.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import skin.support.widget.SkinCompatTextView;

import views.skinView.SkinIndicatorView;

public class HomeBinding extends HomeTabBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here decide which array entry each super argument reads; slot 0 is reserved
        // for the root.
        sparseIntArray.put(R.id.wh, 1);
        sparseIntArray.put(R.id.wk, 2);
        sparseIntArray.put(R.id.vk, 3);
        sparseIntArray.put(R.id.V2, 4);
        sparseIntArray.put(R.id.vj, 5);
        sparseIntArray.put(R.id.I, 6);
        sparseIntArray.put(R.id.i0, 7);
        sparseIntArray.put(R.id.oo, 8);
        sparseIntArray.put(R.id.H8, 9);
        sparseIntArray.put(R.id.ke, 10);
        sparseIntArray.put(R.id.bc, 11);
        sparseIntArray.put(R.id.me, 12);
        sparseIntArray.put(R.id.fl, 13);
        sparseIntArray.put(R.id.ac, 14);
        sparseIntArray.put(R.id.Nj, 15);
        sparseIntArray.put(R.id.mo, 16);
    }

    public HomeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 17 = the root plus the sixteen ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll (or construction) and the next executeBindings,
            // as nothing else sets the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings once the flag is set under the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super is given 0 observed fields, so there is never a field to handle here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no expressions are bound to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Arguments are in the parent's field order, not slot order, e.g. R.id.wh was put at 1, so
        // objArr[1] is the ImageView. objArr[16] and objArr[8] are both ViewPager2s, so swapping
        // them would still compile and cast without error.
        super(bindingComponent, view, 0, (AppBarLayout) objArr[6], (BannerViewPager) objArr[7], (LinearLayout) objArr[4], (SkinIndicatorView) objArr[9], (SkinCompatTextView) objArr[14], (LinearLayout) objArr[11], (LinearLayout) objArr[10], (RecyclerView) objArr[12], (ImageView) objArr[1], (SmartRefreshLayout) objArr[5], (SlidingTabLayout2) objArr[15], (TextView) objArr[3], (LinearLayout) objArr[2], (FrameLayout) objArr[13], (ViewPager2) objArr[16], (ViewPager2) objArr[8]);
        // All bits pending until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        // The root's tag is cleared once its views are mapped; setRootTag below then tags the view
        // passed in.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
