/*
 * Binds a LinearLayout root holding a BaseBar, a SlidingTabLayout and a ViewPager, and hands the
 * three views to MainTabBinding. mapBindings builds a four-slot array from the id table in the
 * static block, and the private constructor casts slots 1 to 3 and keeps slot 0 as root. One
 * dirtyFlags word, guarded by this object's lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public class TabPagerBinding3 extends MainTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    public TabPagerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array length of 4 covers the root plus the three ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true right after construction because invalidateAll leaves the flags at 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a binding pass, and executeBindings then zeroes the flags.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private TabPagerBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 1, 2 and 3 are passed in order as BaseBar, SlidingTabLayout and ViewPager; the 0
        // means no fields are observed.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (SlidingTabLayout) objArr[2], (ViewPager) objArr[3]);
        // -1 is replaced by 1 when invalidateAll runs at the end.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.root = linearLayout;
        // Clears the layout tag on the root after mapping.
        linearLayout.setTag(null);
        // Ties this binding to the root view so it can be found from it later.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.l0, 1);
        sparseIntArray.put(R.id.Nj, 2);
        // R.id.fo fills slot 3, which the constructor casts to ViewPager.
        sparseIntArray.put(R.id.fo, 3);
    }
}
