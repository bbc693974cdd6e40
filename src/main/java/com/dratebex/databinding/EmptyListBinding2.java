/*
 * Binds a list layout that holds an included empty-state binding and keeps the parent's dirty
 * state in step with that child. The constructor maps six slots, links the included binding as a
 * contained child and marks both dirty. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each also act on the include, so the child is invalidated, gets the same
 * lifecycle owner, is checked for pending work and is executed with the parent.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class EmptyListBinding2 extends RecyclerIncludeLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    // Bit 0: the included empty view changed; bit 1: everything invalidated.
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout frameContainer;

    static {
        // The include sits inside the view at slot 1, its binding goes to slot 2, and it is
        // inflated from R.layout.k2 under the name empty_view.
        includes.setIncludes(1, new String[]{"empty_view"}, new int[]{2}, new int[]{R.layout.k2});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.J2, 3);
        viewIdMap.put(R.id.p8, 4);
        viewIdMap.put(R.id.G2, 5);
    }

    public EmptyListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    private EmptyListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed to super reserves one observed local field, which onFieldChange handles as
        // field 0.
        super(bindingComponent, view, 1, (TextView) bindings[5], (RecyclerView) bindings[3], (MessageItemBinding2) bindings[2], (ImageView) bindings[4]);
        this.dirtyFlags = -1;
        // Makes this binding the include's containing binding.
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the parent is pending when either its own flags or the include
        // still have work.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the flags become 2 here, a later change on field 0 with i of 0 makes them
            // 3, and executeBindings resets them to 0.
            this.dirtyFlags = 2;
        }
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object value, int i) {
        if (fieldId != 0) {
            return false;
        }
        return onEmptyViewChanged((MessageItemBinding2) value, i);
    }

    private boolean onEmptyViewChanged(MessageItemBinding2 emptyView, int i) {
        // Any other i leaves the flags unchanged and reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object viewModel) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, after the parent's flags are
        // already cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.include);
    }
}
