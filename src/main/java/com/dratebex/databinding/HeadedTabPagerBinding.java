/*
 * Binds a linear root that holds an included base_head layout, a SlidingTabLayout and a ViewPager,
 * with the head kept by the superclass as innerBinding. mapBindings fills four slots: the root,
 * the head's BaseHeadBinding, the tab layout and the pager. Invalidation, pending checks, the
 * lifecycle owner and binding passes are passed on to innerBinding. A change it reports sets bit
 * 0x1 of dirtyFlags, while invalidateAll sets 0x2.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

public class HeadedTabPagerBinding extends SlidingTabPagerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Two bits are in use, 0x1 for a head change and 0x2 for invalidation. Starting at -1 sets
     * both, so a new instance is pending.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // Four slots. The include under the root takes slot 1 and is inflated from
        // R.layout.base_head.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        // The tab layout and pager take slots 2 and 3, after the root and the include.
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }

    public HeadedTabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private HeadedTabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 is for the head binding as local field 0. Slots 2 and 3 are cast to the tab
        // and pager types the superclass declares.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Ties the head to this binding, so a rebind the head asks for is run from here.
        this.setContainedBinding(innerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidation bit, then invalidates the head, so
                // both are rebound together on the next pass.
                dirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts at either level. Only when both are clean does this return false.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the head the same lifecycle owner that the superclass call just stored for this
        // binding.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the head, is registered. Any other id falls through to
                // false.
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // Field id 0 stands for all properties in the data binding library, and only that id marks
        // a change here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flags and then runs the head's pending work, so the head is
        // updated as part of the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(innerBinding);
    }
}
