/*
 * Binds a LinearLayout-rooted layout holding a SlidingTabLayout and a ViewPager for
 * TabViewPagerBinding2. mapBindings walks the view tree into a three-slot array, and the private
 * constructor casts slots 1 and 2 into the parent. One dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only binding state.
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

public class SlidingTabPagerBinding2 extends TabViewPagerBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the two id views. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        sViewsWithIds.put(R.id.Nj, 1);
        sViewsWithIds.put(R.id.fo, 2);
    }


    public SlidingTabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root, the tab layout and the pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SlidingTabPagerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must be a SlidingTabLayout and slot 2 a ViewPager. The 0 means nothing is
        // observed.
        super(bindingComponent, view, 0, (SlidingTabLayout) bindings[1], (ViewPager) bindings[2]);
        this.mDirtyFlags = -1;
        this.mRootView = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can link this binding to the view.
        this.mRootView.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view values are bound here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
