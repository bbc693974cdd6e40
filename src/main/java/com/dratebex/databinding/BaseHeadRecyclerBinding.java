/*
 * Binds a LinearLayout-rooted layout that includes a base_head layout plus a SmartRefreshLayout, a
 * RecyclerView, a LinearLayout and a TextView for RefreshListBinding28. mapBindings puts the
 * included layout's BaseHeadBinding in slot 1 and the four id views in slots 2 to 5. The parent
 * binding watches the included binding as local field 0. Its change sets bit 0 of the dirty flags,
 * while invalidateAll sets bit 1 and also invalidates the child. Pending checks, lifecycle owner
 * and rebinds are all forwarded to the included binding, so the two update together.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseHeadRecyclerBinding extends RefreshListBinding28 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root (index 0) and takes slot 1, which is why the plain ids
        // start at 2.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vj, 2);
        sViewsWithIds.put(R.id.Gg, 3);
        sViewsWithIds.put(R.id.d5, 4);
        sViewsWithIds.put(R.id.jl, 5);
    }

    public BaseHeadRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private BaseHeadRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base class to observe one local field, the included BaseHeadBinding at
        // local id 0. Slot order is 4, 1, 3, 2, 5 to fit the parent's parameters.
        super(bindingComponent, view, 1, (LinearLayout) bindings[4], (BaseHeadBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        // Runs after super has stored includedView, so the child binding is linked to this parent
        // before the first rebind.
        setContainedBinding(this.includedView);
        this.mRootView = ((LinearLayout) bindings[0]);
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included header has unbound changes.
        if (this.includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout follows the same lifecycle as this
        // binding.
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2). Bit 0 is left for header changes, so an invalidate followed by
            // a header change gives 2 | 1 = 3.
            this.mDirtyFlags = 2;
        }
        // Invalidates the child too, so a full rebind refreshes the header as well as this layout.
        this.includedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHeadBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags before the child runs, so a change raised during the child's
            // bindings is not lost.
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings now instead of waiting for its own
        // scheduled pass.
        ViewDataBinding.executeBindingsOn(this.includedView);
    }
}
