/*
 * A concrete ListItemBinding that finds its views in one pass and tracks a dirty flag for
 * rebinding. A static id table gives each id-bearing view a slot, and mapBindings fills a
 * nine-slot array from the root. The private constructor hands slots one to eight to the
 * superclass in its parameter order and keeps slot zero as the root FrameLayout. invalidateAll
 * then schedules the first pass. There are no variables or observed fields, so executeBindings
 * only clears the flag.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class ViewBindingImpl extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slot numbers here must match the indices read in the private constructor. Slot zero is
        // left for the root, so nine slots are requested: the root plus these eight ids.
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.e9, 2);
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.Aq, 4);
        sViewsWithIds.put(R.id.title_image, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.info_text, 7);
        sViewsWithIds.put(R.id.item_list, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example, slot 6,
        // the info_layout view, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has already served mapBindings. It is cleared, then setRootTag
        // stores this binding on the root so later lookups find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Any nonzero bit means a rebind is pending. The flag starts as all ones, and the
                // constructor's invalidateAll narrows it to 1.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared inside the lock so hasPendingBindings sees a consistent value.
            // There are no variables to apply, so no other work is done.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
