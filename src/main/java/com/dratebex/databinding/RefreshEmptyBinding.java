/*
 * Wraps a SmartRefreshLayout root around a FrameLayout that holds a RecyclerView and an included
 * header layout, and keeps the header in step with this binding. mapBindings returns four slots:
 * the refresh layout in slot 0, the FrameLayout in 1, the included binding in 2 and the
 * RecyclerView in 3. The header is the one observed local field, so its changes set bit 0x1.
 * invalidateAll, the lifecycle owner, pending checks and executeBindings are all forwarded to it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class RefreshEmptyBinding extends BaseRefreshEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FrameLayout mRootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
            // The include sits inside view slot 1, the FrameLayout, rather than the root, and its
            // binding fills slot 2.
            sIncludes.setIncludes(1, new String[] {"empty_view"},
                new int[] {2},
                new int[] {R.layout.k2});
        sViewsWithIds = new SparseIntArray();
                // Only one id needs mapping; the other slots come from the root and the include.
                sViewsWithIds.put(R.id.Gg, 3);
    }

    public RefreshEmptyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MessageItemBinding2) bindings[2]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[0]
                );
        setContainedBinding(this.header);
        // mRootLayout is the inner FrameLayout at slot 1, not the root; the root is the refresh
        // layout held by the superclass.
        this.mRootLayout = (FrameLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // The refresh layout is the view in slot 0, so its marker tag is cleared as well.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((MessageItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(MessageItemBinding2 view, int id) {
        switch (id) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
    }

}
