package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.OptionView;

/**
 * Concrete OptionListBinding with no variables; the root FrameLayout is the parent's container
 * field.
 */
public class OptionRefreshBinding extends OptionListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    public OptionRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: container root at 0 and three id-mapped views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Construction leaves -1 here, so a new binding reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers everything since nothing observable is bound.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as handled.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private OptionRefreshBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order: container 0, refresh layout 1, option view 2, button 3; argument order
        // differs.
        super(bindingComponent, view, 0, (ImageButton) objArr[3], (FrameLayout) objArr[0], (OptionView) objArr[2], (SmartRefreshLayout) objArr[1]);
        this.dirtyFlags = -1L;
        // The root is the container itself, so its tag is cleared through the inherited field.
        this.container.setTag(null);
        setRootTag(view);
        // Schedules the initial rebind.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vj, 1);
        sparseIntArray.put(R.id.rd, 2);
        sparseIntArray.put(R.id.P7, 3);
    }
}
