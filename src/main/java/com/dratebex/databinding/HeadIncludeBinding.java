/*
 * Binds a LinearLayout-rooted header that embeds the base_head layout as a nested BaseHeadBinding,
 * and keeps the nested binding in step with this one. mapBindings fills 12 slots: 0 is the root, 1
 * the included layout, and 2-11 the views listed in viewIdMap. The nested binding is observed as
 * local field 0, so its whole-object changes arrive through onFieldChange and set bit 1 of
 * dirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on includedItem, so both bindings update together.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

public class HeadIncludeBinding extends StockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The view at slot 0 includes base_head, and that layout's binding goes into slot 1. The
        // three arrays are parallel, with one entry per include.
        includedLayouts.setIncludes(
                0 // includes
                , new String[]{"base_head"}
                , new int[]{1}
                , new int[]{R.layout.base_head}
        );
        // Ids start at slot 2 because slot 1 is taken by the include.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdLeftIcon, 2);
        viewIdMap.put(R.id.viewIdTitleText, 3);
        viewIdMap.put(R.id.viewIdLeftLayout2, 4);
        viewIdMap.put(R.id.viewIdRightText, 5);
        viewIdMap.put(R.id.viewIdToolbar, 6);
        viewIdMap.put(R.id.viewIdSubTitle, 7);
        viewIdMap.put(R.id.viewIdArrowIcon, 8);
        viewIdMap.put(R.id.viewIdRightPanel, 9);
        viewIdMap.put(R.id.viewIdArrowText, 10);
        viewIdMap.put(R.id.viewIdTipText, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Value 1 marks a change in the included head and value 2 a full invalidation. The starting -1
     * sets every bit so the first pass runs.
     */
    private long dirtyFlags = -1L;

    public HeadIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }


    private boolean onChangeBaseHead(BaseHeadBinding BaseHeadBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id returns false and leaves
        // dirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the included binding also counts, so a clean
        // parent with a dirty child still reports true.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included layout.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation value 2, then invalidates the
            // child before requesting the rebind.
            dirtyFlags = 2L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included head, which matches the count 1 passed to the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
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
            dirtyFlags = 0L;
        }
        // Runs the included binding's own pending work after this binding's flags are cleared.
        executeBindingsOn(includedItem);
    }

    private HeadIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single observer slot that onFieldChange handles as local field
        // 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (ImageView) bindings[4]
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // Links the nested binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(includedItem);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
