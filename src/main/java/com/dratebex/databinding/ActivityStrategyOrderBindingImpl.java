/*
 * Connects the activity_strategy_order view tree to the fields of ActivityStrategyOrderBinding. A
 * static table gives each view id a slot, and the public constructor walks the root with it into a
 * 14-slot array. Slot 0 is the root LinearLayout, and slots 1 to 13 feed the parent constructor in
 * field order. The constructor then links the root to the binding and marks it dirty. That dirty
 * flag, guarded by the binding's own lock, is the only state that binding passes read and clear.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for ActivityStrategyOrderBinding, layout activity_strategy_order. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class ActivityStrategyOrderBindingImpl extends ActivityStrategyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes that the private constructor casts. For
        // example, R.id.recycler_view goes to slot 4, which becomes the RecyclerView field, so a
        // changed number would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.img_select_all, 2);
        sViewsWithIds.put(R.id.keyboard_space, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.strategyOrderDeposit, 6);
        sViewsWithIds.put(R.id.strategyOrderExpireLinear, 7);
        sViewsWithIds.put(R.id.strategyOrderPriceType, 8);
        sViewsWithIds.put(R.id.strategyOrderSlotLinear, 9);
        sViewsWithIds.put(R.id.tv_currency, 10);
        sViewsWithIds.put(R.id.tv_order_amount, 11);
        sViewsWithIds.put(R.id.loadingView, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityStrategyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids in sViewsWithIds, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStrategyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (views.skinView.SkinSmartLoadingView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can look the binding up from
        // that root.
        setRootTag(root);
        // Makes the first binding pass pending from construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
