/*
 * Binds a layout that has an included base_head header, a SlidingTabLayout and a ViewPager,
 * passing them to TabPagerBinding5 and keeping the root LinearLayout here. dirtyFlags holds 2
 * after invalidateAll and gains bit 0x1 when the header reports a change to its field 0.
 * executeBindings clears dirtyFlags and then runs the header's pending bindings. Pending checks,
 * the lifecycle owner and invalidation are forwarded to titleBar.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratebex.R;

public class ViewPagerTabBinding extends TabPagerBinding5 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are 4 slots: the root at 0, the base_head include declared on it at 1, the tab
        // layout at 2 and the pager at 3.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    /**
     * The value is -1 until the constructor's invalidateAll sets it to 2. A value of 0 means
     * nothing is pending.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ViewPagerTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ViewPagerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                      Object[] bindings) {
        // The 1 reserves observed local field 0 for the header. The SlidingTabLayout is not
        // attached to the ViewPager here.
        super(bindingComponent, root, 1
                , (com.dratebex.databinding.BaseHeadBinding) bindings[1]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        // This routes the header's rebind requests through this binding.
        this.setContainedBinding(titleBar);
        // The root's marker tag is cleared and this binding is stored on the view.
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
        // This binding's own flags are clear here, so the header's state decides.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is assigned rather than ORed in. The header is invalidated as well, so both are
            // rebound.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0, the header, is the only observed field. Any other id returns
                // false.
                return onChangeBaseHead((com.dratebex.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true asks the base class to schedule a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the header runs, so a change that arrives during the
            // pass schedules a new one.
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
}
