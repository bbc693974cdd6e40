/*
 * Binds a LinearLayout root holding a FrameLayout, a SlidingTabLayout2 tab strip, a ViewPager2 and
 * a TextView. The public constructor maps the four ids to slots 1 to 4, and the private
 * constructor casts them into the superclass order. It then clears the root tag, tags the root
 * with this binding and requests the first rebind, whose only effect is clearing the dirty flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class TabPagerBinding12 extends SlidingTabPagerLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are per class: R.id.Nj is slot 2 here and slot 16 in MainTabBinding2, and
        // it is cast to a different tab layout class in each.
        sViewsWithIds.put(R.id.Sj, 1);
        sViewsWithIds.put(R.id.Nj, 2);
        sViewsWithIds.put(R.id.mo, 3);
        sViewsWithIds.put(R.id.La, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public TabPagerBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (R.id.La) goes first, as the TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            // Overwrites any earlier bits with 0x1 before scheduling the rebind.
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
