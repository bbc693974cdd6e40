/*
 * Maps a RelativeLayout root and four child views, one ImageView and three TextViews, into a
 * five-slot array and passes the children to the superclass. The binding has no variables or
 * observed fields. Its only state is a dirty flag that invalidateAll sets to 1, executeBindings
 * clears and hasPendingBindings reads.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

public class ItemInfoBinding extends ImageTextLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        includes = null;
        // Each entry gives the slot that mapBindings fills with the view of that id; slot 0 is
        // left for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.j8, 1);
        viewIdMap.put(R.id.tc, 2);
        viewIdMap.put(R.id.lg, 3);
        viewIdMap.put(R.id.I1, 4);
    }

    public ItemInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    private ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives slot 4 first, then slots 1, 2 and 3. A cast fails with
        // ClassCastException if the layout puts another view type at a slot.
        super(bindingComponent, view, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
