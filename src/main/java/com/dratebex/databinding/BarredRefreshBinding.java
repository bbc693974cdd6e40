/*
 * Binds a linear root that holds a title bar, filter and sort icons in side and bottom panels, a
 * SmartRefreshLayout around a RecyclerView, and a bottom text row, all as plain view references
 * with no variables or expressions. mapBindings fills a ten-slot array from the id table, and the
 * private constructor hands slots 1 to 9 to the superclass while keeping slot 0 as the root.
 * Rebinding only toggles dirtyFlags: invalidateAll sets it and schedules a pass,
 * hasPendingBindings tests it, and executeBindings zeroes it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class BarredRefreshBinding extends RefreshBarListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Begins at -1 (nonzero), so hasPendingBindings reports true from the moment the object
     * exists.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // Nine ids fill slots 1 to 9. Nested views such as recycler_view inside the refresh layout
        // still get their own slots, because mapBindings searches the whole tree and not only the
        // root's direct children.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.right_panel, 2);
        viewsWithIds.put(R.id.filter_icon, 3);
        viewsWithIds.put(R.id.bottom_panel, 4);
        viewsWithIds.put(R.id.sort_icon, 5);
        viewsWithIds.put(R.id.refresh_layout, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
        viewsWithIds.put(R.id.bottom_layout, 8);
        viewsWithIds.put(R.id.bottom_text, 9);
    }

    public BarredRefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private BarredRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slot numbers jump: bindings[8]
        // is bottom_layout and bindings[2] is right_panel. Each cast throws ClassCastException if
        // a view type in the layout stops matching this list.
        super(bindingComponent, root, 0
            , (BaseBar) bindings[1]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        // Slot 0 is the layout root itself, which is why no id in the table maps to 0.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every final field is assigned, so the scheduled first pass sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed above is 0), so no change
        // notification can mark this binding dirty.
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
            // Nothing is bound from data, so clearing the flag is all a pass needs to do.
            dirtyFlags = 0;
        }
    }
}
