/*
 * Binds a LinearLayout layout with a SmartRefreshLayout, a RecyclerView, six LinearLayout and
 * ImageView pairs and a few labels, for RefreshSectionListBinding. The public constructor lets
 * mapBindings place each view with a registered id into one of 19 slots. The private one casts
 * each slot to its widget type in the argument order of the superclass. No variables or observed
 * fields are bound, so the dirty flag is set by construction and invalidateAll and cleared by
 * executeBindings with no view update.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding29 extends RefreshSectionListBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        // Slots alternate by type: odd slots 3 to 13 go to the six LinearLayout arguments and even
        // slots 4 to 14 to the six ImageView arguments. So R.id.R9 (slot 3) and R.id.sn (slot 4)
        // are the first of each group.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ja, 1);
        viewIds.put(R.id.og, 2);
        viewIds.put(R.id.R9, 3);
        viewIds.put(R.id.sn, 4);
        viewIds.put(R.id.Z9, 5);
        viewIds.put(R.id.An, 6);
        viewIds.put(R.id.aa, 7);
        viewIds.put(R.id.Bn, 8);
        viewIds.put(R.id.ba, 9);
        viewIds.put(R.id.Cn, 10);
        viewIds.put(R.id.ca, 11);
        viewIds.put(R.id.Dn, 12);
        viewIds.put(R.id.da, 13);
        viewIds.put(R.id.En, 14);
        viewIds.put(R.id.vj, 15);
        viewIds.put(R.id.Gg, 16);
        viewIds.put(R.id.d5, 17);
        viewIds.put(R.id.g5, 18);
    }

    public RefreshListBinding29(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    private RefreshListBinding29(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments begin with slots 17 and 18, so the superclass order does not follow slot
        // numbers; check both maps when moving an id.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (TextView) bindings[18], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (TextView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[16], (SmartRefreshLayout) bindings[15], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[14]);
        this.dirtyFlags = -1;
        // Slot 0 is always the root from mapBindings; its tag is cleared and root is then tagged
        // with this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared, so every call returns true and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
