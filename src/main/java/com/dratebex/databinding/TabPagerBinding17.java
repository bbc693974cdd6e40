/*
 * Binds an inflated layout holding a SlidingTabLayout2 and a ViewPager2 to the TabPagerBinding15
 * fields. mapBindings finds both views by id, and the private constructor casts them and passes
 * them up. It then tags the root and requests a first rebind. With no variables or observed
 * fields, executeBindings only clears mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.dratebex.R;

public class TabPagerBinding17 extends TabPagerBinding15 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_layout, 1);
        viewIds.put(R.id.view_pager, 2);
    }

    /**
     * All bits are set at first; invalidateAll sets 1 and executeBindings sets 0, and any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public TabPagerBinding17(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tab_layout at 1 and view_pager at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private TabPagerBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SlidingTabLayout2) bindings[1]
                , (ViewPager2) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The cleared tag is replaced through setRootTag, which links the root view to this
        // binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind after both views and the root are assigned.
        invalidateAll();
    }

}
