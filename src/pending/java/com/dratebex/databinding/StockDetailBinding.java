package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

/**
 * Binding for a layout with no variables: every view is looked up once by id and never updated, so
 * executeBindings only clears the dirty flag.
 */
public class StockDetailBinding extends StockDetailLayoutBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the index of that view in the bindings array; index 0 is the root, so ids
        // start at 1.
        sViewsWithIds.put(R.id.zk, 1);
        sViewsWithIds.put(R.id.tc, 2);
        sViewsWithIds.put(R.id.ab, 3);
        sViewsWithIds.put(R.id.Jj, 4);
        sViewsWithIds.put(R.id.O9, 5);
        sViewsWithIds.put(R.id.Y1, 6);
        sViewsWithIds.put(R.id.y7, 7);
        sViewsWithIds.put(R.id.ld, 8);
        sViewsWithIds.put(R.id.A, 9);
        sViewsWithIds.put(R.id.Ma, 10);
        sViewsWithIds.put(R.id.z2, 11);
        sViewsWithIds.put(R.id.io, 12);
        sViewsWithIds.put(R.id.U, 13);
        sViewsWithIds.put(R.id.Wa, 14);
        sViewsWithIds.put(R.id.pa, 15);
        sViewsWithIds.put(R.id.Nj, 16);
        sViewsWithIds.put(R.id.fo, 17);
        sViewsWithIds.put(R.id.P7, 18);
        sViewsWithIds.put(R.id.symbol, 19);
    }

    public StockDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the array size: the root at index 0 plus the 18 id entries above; a new id needs
        // both a new entry and a larger count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StockDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (views.DinTextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (views.DinTextView) bindings[6]
            , (views.DinTextView) bindings[11]
            , (views.DinTextView) bindings[7]
            , (android.widget.ImageButton) bindings[18]
            , (views.DinTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (views.DinTextView) bindings[10]
            , (views.StockMajorIndex) bindings[14]
            , (views.PingTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (views.DinTextView) bindings[8]
            , (views.DinTextView) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (views.NoScrollViewPager) bindings[17]
            , (views.DinTextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        // The root's tag is cleared so only setRootTag marks the view tree as bound.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind.
        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
