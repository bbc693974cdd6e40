/*
 * Maps a LinearLayout-rooted pull-to-refresh list with an empty-state layout and its text into
 * typed superclass fields. mapBindings produces 5 slots, with the root at 0 and the four viewIdMap
 * ids at 1-4. The private constructor casts those slots and keeps slot 0 as rootLayout. The
 * binding holds no variables, so a rebind only clears dirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListPanelBinding extends RefreshListTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1-4 must stay below the 5 passed to mapBindings and match the indexes cast in the
        // constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdRefresh, 1);
        viewIdMap.put(R.id.viewIdRecycler, 2);
        viewIdMap.put(R.id.viewIdEmptyLayout, 3);
        viewIdMap.put(R.id.viewIdEmptyText, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so a pass is pending from construction; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    private long dirtyFlags = -1L;

    public RefreshListPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification ever marks this binding dirty.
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
    }

    private RefreshListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observers. The casts list slots 3, 2, 1, 4, following the
        // superclass parameters.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Requests the initial rebind once the root is tagged.
        invalidateAll();
    }

}
