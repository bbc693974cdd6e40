/*
 * Binds a RelativeLayout root with a title TextView and a MaxHeightRecyclerView to its superclass
 * fields. mapBindings walks the tree into three slots: the root at 0, the title at 1 and the
 * recycler at 2. The binding has no variables, so invalidateAll and executeBindings only toggle
 * dirtyFlags between pending and clear.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.MaxHeightRecyclerView;

public class TitleRecyclerBinding extends MaxHeightListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot numbers must stay below the 3 passed to mapBindings and match the indexes cast in
        // the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdTitle, 1);
        viewIdMap.put(R.id.viewIdRecycler, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set so the first pass is pending; 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public TitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; slot 1 becomes the title and slot 2 the recycler.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (MaxHeightRecyclerView) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind after the root has been tagged.
        invalidateAll();
    }

}
