/*
 * Binds a linear root whose only bound content is an included base_head layout, held by the
 * superclass as innerBinding. No view is looked up by id, so mapBindings fills just two slots: the
 * root and the included BaseHeadBinding. Invalidation, pending checks, the lifecycle owner and
 * binding passes are all forwarded to innerBinding. A change it reports sets bit 0x1 in
 * dirtyFlags, while invalidateAll uses 0x2.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratebex.R;

public class HeadedLayoutBinding extends SimpleLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Two flag bits are used: 0x1 for a change in the included head and 0x2 for a full
     * invalidation. The initial -1 covers both.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // Size 2. setIncludes places the base_head include under the root in slot 0 and puts its
        // binding in slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // A null id table is valid here because the include is the only thing looked up.
        viewsWithIds = null;
    }

    public HeadedLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private HeadedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included binding observable as local field 0.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            );
        // Registers the head as a contained binding, so its rebind requests go through this
        // parent.
        this.setContainedBinding(innerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the invalidation bit alone and then invalidates the head too, so both
                // are rebound on the next pass.
                dirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty head keeps this binding pending even when its own flags are 0.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the head would keep no owner, or an older one, while this binding used the
        // new one.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // Only field id 0, meaning all properties, marks this binding dirty. Other ids return
        // false.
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
        // Clears its own flags first and then runs the head's pending bindings, so the head is
        // current when this call returns.
        androidx.databinding.ViewDataBinding.executeBindingsOn(innerBinding);
    }
}
