/*
 * The layout's root LinearLayout holds a BaseBar, a SmartRefreshLayout, a RecyclerView and a
 * FrameLayout that contains the included empty_view layout. dirtyFlags uses bit 2 for
 * invalidate-all and bit 1 for a change reported by the included binding. Every lifecycle step is
 * forwarded to that child: hasPendingBindings, invalidateAll, setLifecycleOwner and
 * executeBindings each act on emptyLayout as well as on this binding.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

/**
 * Concrete RefreshListBinding3 that includes an empty_view layout; its child binding is stored in
 * emptyLayout and kept in step with this one.
 */
public class RefreshListBinding5 extends RefreshListBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final FrameLayout frame;
    private long dirtyFlags;

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: 0 the root, 1 the FrameLayout, 2 the included binding, and 3 to 5 the ids in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Handles changes from the included binding held as observed field 0.
     */
    private boolean onChangeEmptyView(MessageItemBinding2 includedLayoutBinding, int i) {
        // Only change id 0 marks this binding dirty; any other id returns false and leaves the
        // flags as they are.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1 and keeps any other bits, so with flags at 2 the result is 3.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock; the child reports its own pending state, so this binding counts
        // as pending when either one has work.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 records a full invalidation, apart from the child-change bit 1.
            this.dirtyFlags = 2L;
        }
        // Invalidates the child before requesting this binding's own rebind.
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the only observed field, the included binding declared by the 1 passed to
        // super.
        if (i != 0) {
            return false;
        }
        return onChangeEmptyView((MessageItemBinding2) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child's pending bindings right after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    private RefreshListBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 declares one observed field, the included binding in slot 2. The rest follow the
        // parent's order: BaseBar (slot 3), RecyclerView (slot 5), SmartRefreshLayout (slot 4).
        super(bindingComponent, view, 1, (BaseBar) objArr[3], (MessageItemBinding2) objArr[2], (RecyclerView) objArr[5], (SmartRefreshLayout) objArr[4]);
        this.dirtyFlags = -1L;
        // Registers emptyLayout as a child so its changes reach onFieldChange under field id 0;
        // this must run after super has stored it.
        setContainedBinding(this.emptyLayout);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[1];
        this.frame = frameLayout;
        // Slot 1 is the include's parent, and its layout tag is cleared like the root's.
        frameLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 2 and also invalidates the child.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // At slot 1, the include tagged "empty_view" is inflated from R.layout.k2 and its binding
        // goes into slot 2.
        includes.setIncludes(1, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.k2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-mapped views start at slot 3, after the two containers and the include.
        sparseIntArray.put(R.id.l0, 3);
        sparseIntArray.put(R.id.vj, 4);
        sparseIntArray.put(R.id.Gg, 5);
    }
}
