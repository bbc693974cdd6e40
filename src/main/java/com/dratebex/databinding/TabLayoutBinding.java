/*
 * Binds a LinearLayout-rooted layout with a BaseBar, a SlidingTabLayout and a ViewPager, passing
 * those three views to TabPagerBinding2. mapBindings fills a four-slot array from the static id
 * table, and the private constructor casts slots 1 to 3 in slot order and keeps slot 0 as the
 * root. dirtyFlags, under this object's lock, is the only binding state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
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

public class TabLayoutBinding extends TabPagerBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    private long dirtyFlags;

    public TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root at 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first executeBindings pass, since the flags
            // start at 1.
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
        // Requests a later executeBindings pass, which resets the flags to 0.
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

    private TabLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Here the argument order matches the slot order 1, 2, 3. The 0 declares no observed
        // fields.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (SlidingTabLayout) objArr[2], (ViewPager) objArr[3]);
        // -1 marks everything until invalidateAll overwrites it with 1.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.root = linearLayout;
        // Clears the root's layout tag once mapBindings has located it.
        linearLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.l0, 1);
        // R.id.Nj fills slot 2, which the constructor casts to SlidingTabLayout.
        sparseIntArray.put(R.id.Nj, 2);
        sparseIntArray.put(R.id.fo, 3);
    }
}
