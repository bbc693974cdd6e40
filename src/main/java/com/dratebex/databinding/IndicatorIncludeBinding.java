/*
 * Binds a RelativeLayout root holding a FrameLayout, a CoolIndicator and an included header
 * layout, whose BaseHeadBinding is nested as a child. The constructor maps a four-slot array,
 * registers the header as contained and invalidates both. mDirtyFlags, guarded by the instance
 * lock, takes 0x2 on a full invalidation and gains 0x1 when the header reports a change. Pending
 * checks, the lifecycle owner and execution all reach the header too.
 */
package com.dratebex.databinding;

import com.dratebex.R;

public class IndicatorIncludeBinding extends FrameLayoutIndicatorBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the header include at 1, and the two id-mapped views at 2 and
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_head"},
            new int[]{1},
            new int[]{R.layout.u1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.T2, 2);
        sViewsWithIds.put(R.id.hf, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public IndicatorIncludeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent baseEve, @androidx.annotation.NonNull android.view.View root) {
        this(baseEve, root, mapBindings(baseEve, root, 4, sIncludes, sViewsWithIds));
    }
    private IndicatorIncludeBinding(androidx.databinding.DataBindingComponent baseEve, android.view.View root, Object[] bindings) {
        // One observed local field (index 0) is reserved, and onFieldChange reads it as the
        // header.
        super(baseEve, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (BaseHeadBinding) bindings[1]
            , (views.CoolIndicator) bindings[3]
            );
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with work pending makes this true even when the parent's own flags are 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the header the same owner, so both observe under one lifecycle.
        this.includedBinding.setLifecycleOwner(owner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a prior 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int index, Object obj, int rec) {
        if (index != 0) {
            return false;
        }
        return onIncludeChanged((BaseHeadBinding) obj, rec);
    }
    private boolean onIncludeChanged(BaseHeadBinding obj, int rec) {
        // Only rec 0 counts: it ORs in 0x1 and returns true, so flags at 0 become 0x1. Other rec
        // values return false and change nothing.
        if (rec == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in this pass, after the parent's flags are reset.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

}
