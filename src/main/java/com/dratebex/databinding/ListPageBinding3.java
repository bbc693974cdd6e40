/*
 * Binds a list page: a LinearLayout root, a FrameLayout in slot 1 containing an included
 * empty_view layout, a BaseBar, a SmartRefreshLayout and a RecyclerView. mapBindings fills a
 * six-slot array, and the private constructor hands the views and the included binding to the
 * superclass. The included binding, held as content, is then linked to this one. The layout binds
 * no expressions itself, so pending-work checks, invalidation, lifecycle owner and execution are
 * all forwarded to content.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class ListPageBinding3 extends RefreshListBinding25 {

    /**
     * The empty_view include sits inside the view in slot 1, and its binding, built from
     * R.layout.k2, goes to slot 2.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 3 to 5; with the root, the frame and the include, that makes six.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0x1: included binding changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    /**
     * The FrameLayout holding the include, kept so its layout tag can be cleared.
     */
    @androidx.annotation.NonNull
    private final FrameLayout mFrameContainer;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"empty_view"}, new int[] {2}, new int[] {R.layout.k2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l0, 3);
        sViewsWithIds.put(R.id.vj, 4);
        sViewsWithIds.put(R.id.Gg, 5);
    }

    public ListPageBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 from the included binding sets bit 0x1 under the lock and returns true, which
     * triggers a rebind. Any other id returns false.
     */
    private boolean onEmptyViewChanged(MessageItemBinding2 binding, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.content.setLifecycleOwner(owner);
    }

    /**
     * Overwrites the flags with 0x2, dropping any 0x1. It invalidates content before requestRebind
     * so that both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The single observed field in slot 0 is the included empty view binding, hence
                // the cast.
                return onEmptyViewChanged((MessageItemBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.content);
    }

    private ListPageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the included binding passed in from slot 2.
        super(bindingComponent, root, 1, (BaseBar) bindings[3], (MessageItemBinding2) bindings[2],
                (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4]);
        // Makes content's rebind requests go through this binding.
        setContainedBinding(this.content);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFrameContainer = (FrameLayout) bindings[1];
        // Both tagged layouts have their mapping tags cleared before setRootTag and the first
        // invalidateAll.
        this.mFrameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
