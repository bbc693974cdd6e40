/*
 * Connects a LinearLayout-rooted layout to the eleven view fields of StockSearchBinding, without
 * variables or expressions. mapBindings fills twelve slots: the root goes in slot 0, and slots 1
 * to 11 take the views found by the IDs in the static table. The private constructor passes those
 * eleven in superclass parameter order and keeps the root. The remaining methods only track the
 * rebind requested at construction, which executeBindings finishes by zeroing mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding24 extends StockSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_search_header, 1);
        sViewsWithIds.put(R.id.iv_search_header, 2);
        sViewsWithIds.put(R.id.iv_search_clear_history, 3);
        sViewsWithIds.put(R.id.tv_search_history, 4);
        sViewsWithIds.put(R.id.rl_search_bar, 5);
        sViewsWithIds.put(R.id.iv_search_icon, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_search_clear, 8);
        sViewsWithIds.put(R.id.srl_list, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.ll_list_empty, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public RefreshListBinding24(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root at slot 0 plus slots 1 to 11; adding an ID at slot 12 means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding24(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 goes first because the superclass parameter order differs from slot order; each
        // cast has to match the view type at that slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[10]
                , (EditText) bindings[7]
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (SmartRefreshLayout) bindings[9]
                , (RelativeLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
     * so a flag set on one thread is seen on another.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
