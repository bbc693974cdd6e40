/*
 * Binds a LinearLayout root that embeds a base_head layout as a child BaseHeadBinding, plus six
 * mapped views, for RelativeItemBinding2. The child is tied to this binding through
 * setContainedBinding, and each step is forwarded to it: invalidateAll invalidates it,
 * hasPendingBindings asks it, setLifecycleOwner passes the owner on, and executeBindings runs it
 * after clearing this binding's own flags. A change the child reports with field id 0 sets bit 1
 * of dirtyFlags, while invalidateAll sets bit 2.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

public class IncludeBaseHeadBinding extends RelativeItemBinding2 {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // Sized for the eight slots mapBindings fills: root, included head and six ids.
        includes = new IncludedLayouts(8);
        // the root (index 0) includes the base_head layout as binding index 1
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.u1});
        // Ids start at slot 2 because slot 0 is the root and slot 1 holds the included head.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.Vb, 2);
        viewIds.put(R.id.Ub, 3);
        viewIds.put(R.id.b5, 4);
        viewIds.put(R.id.a5, 5);
        viewIds.put(R.id.w, 6);
        viewIds.put(R.id.v, 7);
    }

    public IncludeBaseHeadBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private IncludeBaseHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, which onFieldChange sees
        // as localFieldId 0 and treats as the included head.
        super(bindingComponent, root, 1, (TextView) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[5], (RelativeLayout) bindings[4], (BaseHeadBinding) bindings[1], (TextView) bindings[3], (RelativeLayout) bindings[2]);
        this.dirtyFlags = -1;
        // The head then routes its rebind requests through this binding, so both are executed in
        // one pass.
        setContainedBinding(this.includedView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The head is invalidated before this binding schedules its own rebind, so its views
        // refresh in the same pass.
        this.includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending head alone is enough to make this binding
        // report pending work.
        if (this.includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the head's observers on the same lifecycle as this binding.
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBaseHeadChanged(BaseHeadBinding includedView, int fieldId) {
        // Only field id 0 counts; any other id returns false and leaves the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps bit 2 if invalidateAll already set it, so a full invalidate is not narrowed
            // to a head-only change.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the head's pending bindings execute as part of this
        // binding's pass.
        executeBindingsOn(this.includedView);
    }
}
