/*
 * Binds a linear root that holds navigation, menu and sort controls, a FrameLayout hosting an
 * included empty_view layout, and a SmartRefreshLayout with a RecyclerView. The include comes back
 * from mapBindings as its own MessageItemBinding2 in slot 2 and is registered as a child.
 * Invalidation, pending checks, the lifecycle owner and binding passes all flow from this object
 * down to it. The child is also the one observed local field: a change it reports with field id 0
 * sets bit 0x1 of dirtyFlags, while invalidateAll uses bit 0x2.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmptyRefreshListBinding extends RefreshListBinding11 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
     * invalidation. The initial -1 sets both.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;

    static {
        // Eleven slots in all. setIncludes says the view in slot 1, the FrameLayout, contains one
        // include, empty_view, whose binding goes into slot 2 and is inflated from
        // R.layout.empty_view.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.empty_view});
        viewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the FrameLayout and the
        // include.
        viewsWithIds.put(R.id.nav_layout, 3);
        viewsWithIds.put(R.id.nav_icon, 4);
        viewsWithIds.put(R.id.menu_layout, 5);
        viewsWithIds.put(R.id.menu_icon, 6);
        viewsWithIds.put(R.id.sort_layout, 7);
        viewsWithIds.put(R.id.sort_icon, 8);
        viewsWithIds.put(R.id.refresh_layout, 9);
        viewsWithIds.put(R.id.recycler_view, 10);
    }

    public EmptyRefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private EmptyRefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding. bindings[2] is
        // that child binding object, not a view.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (MessageItemBinding2) bindings[2]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            );
        // Links the child to this parent, so a rebind request from the child is sent up to this
        // binding instead of running alone.
        this.setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the FrameLayout that wraps the include. It has no id entry, yet it gets a slot
        // because it hosts the include, and its tag is nulled like the root's.
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2. The child is invalidated as well, so one
                // call refreshes both levels before the scheduled pass.
                dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts here too: with dirtyFlags at 0 and the child dirty,
        // this still returns true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child, so any lifecycle-aware data it binds follows the
        // same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, the included binding. Any other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((MessageItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(MessageItemBinding2 EmptyView, int fieldId) {
        // In the data binding library, field id 0 means all properties changed. Other ids are
        // ignored.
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
        // The child pass runs after this binding's flags are cleared. A child change that arrives
        // during the pass therefore sets a fresh bit instead of being wiped.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
