/*
 * Binds a tabbed screen's root LinearLayout, a BaseBar, a FrameLayout, a SlidingTabLayout and a
 * ViewPager to TabPagerBinding8's fields. It observes nothing and stores no variables. mDirtyFlags
 * alone records a pending rebind between invalidateAll and executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.BaseBar;

public class TabPagerBinding9 extends TabPagerBinding8 {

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
        // Slot 0 is the root, so these four ids take slots 1 to 4.
        sparseIntArray.put(R.id.l0, 1);
        sparseIntArray.put(R.id.Sj, 2);
        sparseIntArray.put(R.id.Nj, 3);
        sparseIntArray.put(R.id.fo, 4);
    }

    public TabPagerBinding9(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super receives 0 observed fields, so this never has a field to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private TabPagerBinding9(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Order follows the parent's fields: R.id.Nj at 3 is the SlidingTabLayout passed second,
        // and R.id.Sj at 2 is the FrameLayout passed third.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (SlidingTabLayout) objArr[3], (FrameLayout) objArr[2], (ViewPager) objArr[4]);
        // Every bit pending until invalidateAll sets 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        linearLayout.setTag(null);
        // Tags the root with this binding for lookup from the view.
        setRootTag(view);
        invalidateAll();
    }
}
