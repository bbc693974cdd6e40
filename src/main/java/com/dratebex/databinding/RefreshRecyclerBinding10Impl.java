package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

/**
 * Binding for a bar, a refresh layout and a recycler; it has no variables and no observed fields.
 */
public class RefreshRecyclerBinding10Impl extends RefreshRecyclerBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The three views take slots 1 to 3, and the root takes slot 0.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdBar, 1);
        viewIdMap.put(R.id.viewIdRefresh, 2);
        viewIdMap.put(R.id.viewIdRecycler, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public RefreshRecyclerBinding10Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private RefreshRecyclerBinding10Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because no observables are tracked.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // This is called last so that the rebind sees fully built fields.
        invalidateAll();
    }

}
