/*
 * Maps a LinearLayout root and six children, among them a SlidingTabLayout2 and a ViewPager2, into
 * a seven-slot array and gives the children to the superclass. The id-to-slot table matches
 * LegacyTabPagerBinding for slots 1 to 5 and differs only in slot 6. No data is bound, so the
 * binding's state is one dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

public class TabPagerBinding6 extends TabPagerLayoutBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wh, 1);
        viewIdMap.put(R.id.wk, 2);
        viewIdMap.put(R.id.vk, 3);
        viewIdMap.put(R.id.Sj, 4);
        viewIdMap.put(R.id.Nj, 5);
        viewIdMap.put(R.id.fo, 6);
    }

    public TabPagerBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 7 is six mapped ids plus the root in slot 0.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private TabPagerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is cast to the tab strip and slot 6 to the pager; a different view type at either
        // slot throws ClassCastException here.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (SlidingTabLayout2) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2], (ViewPager2) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to views, so the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
