/*
 * Binds a layout that holds a base bar, a tab container, a SlidingTabLayout2 and a ViewPager2,
 * passing them to TabPagerLayoutBinding and keeping the root LinearLayout here. There are no
 * includes, observed fields or expressions. dirtyFlags only changes between 1 after invalidateAll
 * and 0 after executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratebex.R;

public class ViewPager2TabBinding extends TabPagerLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Indexes 1 to 4 from viewIdMap, plus the root at 0, give the 5 slots passed to
        // mapBindings.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.base_bar, 1);
        viewIdMap.put(R.id.tab_container, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.view_pager2, 4);
    }

    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ViewPager2TabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ViewPager2TabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                      Object[] bindings) {
        // The local field count is 0. The arguments follow superclass order, so slot 3, the tab
        // layout, comes before slot 2, the frame. Nothing here connects the tab layout to the
        // pager, so the caller has to do it.
        super(bindingComponent, root, 0
                , (views.BaseBar) bindings[1]
                , (com.flyco.tablayout.SlidingTabLayout2) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // The root is cast to LinearLayout, its marker tag is cleared, and this binding is stored
        // on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no includes, so only the local flag counts as pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            dirtyFlags = 0;
        }
    }
}
