/*
 * Binds a linear root that holds an included base_head layout (the superclass field toolbar), a
 * SmartRefreshLayout with a RecyclerView, and a bottom row with text. mapBindings fills six slots,
 * and slot 1 is the include's own BaseHeadBinding rather than a view. Invalidation, pending
 * checks, the lifecycle owner and binding passes are all forwarded to toolbar. A change toolbar
 * reports with field id 0 sets bit 0x1 in dirtyFlags, separate from the 0x2 bit set by
 * invalidateAll.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HeadedRefreshListBinding extends RefreshListBinding10 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 is set by onChangeBaseHead and bit 0x2 by invalidateAll. The initial -1 has both
     * set.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // Six slots. The include sits directly under the root (slot 0) and its binding takes slot
        // 1, which is why the id entries start at 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 5, including recycler_view nested in the refresh layout, because
        // mapBindings searches the whole tree.
        viewsWithIds.put(R.id.refresh_layout, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.bottom_layout, 4);
        viewsWithIds.put(R.id.bottom_text, 5);
    }

    public HeadedRefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private HeadedRefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the head binding. Arguments follow the
        // superclass order, so bindings[4] (bottom_layout) comes before bindings[1] (the head).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // Makes this object the head's containing binding, so the head's rebind requests are
        // routed here.
        this.setContainedBinding(toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit and then invalidates the head, so one call marks both
                // levels dirty before requestRebind schedules the pass.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the head is dirty, for example right after the head
        // alone was invalidated.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the head on the same lifecycle owner, so both observe with one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head binding, the only field registered here.
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // Field id 0 means all properties changed. Any other field id leaves dirtyFlags untouched
        // and returns false.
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
        // This binding's flags are cleared before the head runs, so a change that arrives from the
        // head during the pass is kept as a new bit.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
}
