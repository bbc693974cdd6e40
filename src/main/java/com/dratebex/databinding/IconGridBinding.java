/*
 * Binds a layout whose root LinearLayout holds an included base_head header and four image views,
 * each inside its own RelativeLayout, and hands them to ImageGridBinding. mapBindings fills a
 * ten-entry array from the static tables, and the private constructor casts each slot into the
 * superclass. mDirtyFlags is guarded by the instance lock: invalidateAll sets bit 0x2 for a full
 * refresh, and onBaseHeadChanged ORs in bit 0x1. There are no expressions of its own, so
 * executeBindings clears the flags and then runs the header's bindings.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class IconGridBinding extends ImageGridBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1;

    /**
     * View representing this element.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // Ten slots: the root at 0, the header at 1, and eight id views at 2 to 9. Each image's
        // container sits one slot before the image.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0,
                new String[]{"base_head"},
                new int[]{1},
                new int[]{R.layout.base_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_image_layout, 2);
        sViewsWithIds.put(R.id.first_image, 3);
        sViewsWithIds.put(R.id.second_image_layout, 4);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.third_image_layout, 6);
        sViewsWithIds.put(R.id.third_image, 7);
        sViewsWithIds.put(R.id.fourth_image_layout, 8);
        sViewsWithIds.put(R.id.fourth_image, 9);
    }

    public IconGridBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private IconGridBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the superclass order, with each image before its container (3, 2). The
        // header at slot 1 sits between the first and second pair.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[2], (BaseHeadBinding) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[7], (android.widget.RelativeLayout) bindings[6], (android.widget.ImageView) bindings[9], (android.widget.RelativeLayout) bindings[8]);
        // Links the header so that any rebind it requests is routed through this binding.
        setContainedBinding(includedLayout);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then records this binding
        // on root so later bind lookups can find it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so that its bindings use the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    //region Private area

    private boolean onBaseHeadChanged(final BaseHeadBinding includedLayout, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    //endregion Private area
}
