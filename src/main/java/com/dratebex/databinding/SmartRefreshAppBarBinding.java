/*
 * Binds a LinearLayout-rooted layout for AppBarRefreshListBinding. It holds a BaseBar, an
 * AppBarLayout, a SmartRefreshLayout with a RecyclerView, several LinearLayouts, ImageViews and
 * TextViews, and a DinTextView. mapBindings fills a fifteen-slot array from the view tree, and the
 * private constructor casts each slot into the parent's parameter list. A single dirty flag is set
 * by invalidateAll, cleared by executeBindings and reported by hasPendingBindings. No variables or
 * observed fields are bound.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinTextView;

public class SmartRefreshAppBarBinding extends AppBarRefreshListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 14. Slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.vj, 2);
        sViewsWithIds.put(R.id.I, 3);
        sViewsWithIds.put(R.id.b4, 4);
        sViewsWithIds.put(R.id.tm, 5);
        sViewsWithIds.put(R.id.pm, 6);
        sViewsWithIds.put(R.id.Fl, 7);
        sViewsWithIds.put(R.id.e9, 8);
        sViewsWithIds.put(R.id.b9, 9);
        sViewsWithIds.put(R.id.Aq, 10);
        sViewsWithIds.put(R.id.uq, 11);
        sViewsWithIds.put(R.id.Gg, 12);
        sViewsWithIds.put(R.id.d5, 13);
        sViewsWithIds.put(R.id.jl, 14);
    }

    public SmartRefreshAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fifteen slots: the root plus fourteen ids. Any new id entry must raise this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SmartRefreshAppBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in parent order 3, 1, 4, 13, 9, 8, 12, 2, 14, 7, 6, 5, 11, 10. For example, the
        // AppBarLayout from slot 3 comes first and the BaseBar from slot 1 second. Each cast must
        // match both the layout's view type and the parameter in that position.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[3], (BaseBar) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[13], (ImageView) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[12], (SmartRefreshLayout) bindings[2], (TextView) bindings[14], (TextView) bindings[7], (DinTextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[11], (LinearLayout) bindings[10]);
        // All bits set until invalidateAll narrows them to 1.
        this.mDirtyFlags = -1;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        // Requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                // False only after executeBindings has reset the flag to 0.
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
