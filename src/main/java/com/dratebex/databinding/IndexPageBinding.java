/*
 * Connects an inflated layout, rooted in a LinearLayout, to the view fields of StockIndexBinding;
 * the layout declares no variables or expressions. The public constructor has mapBindings fill a
 * 21-slot array, with the root in slot 0 and, in slots 1 to 20, the views whose IDs the static
 * table lists. The private constructor passes twenty of those views up and keeps the root. After
 * that, mDirtyFlags only records whether the one pending rebind has run, and executeBindings
 * clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.NoScrollViewPager;
import views.StockMajorIndex;
import views.ViewsFlipper;

public class IndexPageBinding extends StockIndexBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to the slot that mapBindings fills with the view carrying that ID; a view
     * whose ID is absent here gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsv_home, 1);
        sViewsWithIds.put(R.id.ll_home_content, 2);
        sViewsWithIds.put(R.id.smi_major_index, 3);
        sViewsWithIds.put(R.id.stl_home_tab, 4);
        sViewsWithIds.put(R.id.iv_home_tab_more, 5);
        sViewsWithIds.put(R.id.vp_home, 6);
        sViewsWithIds.put(R.id.Wq, 7);
        sViewsWithIds.put(R.id.vf_home_notice, 8);
        sViewsWithIds.put(R.id.I2, 9);
        sViewsWithIds.put(R.id.iv_shortcut_first, 10);
        sViewsWithIds.put(R.id.tv_shortcut_first, 11);
        sViewsWithIds.put(R.id.ll_shortcut_second, 12);
        sViewsWithIds.put(R.id.iv_shortcut_second, 13);
        sViewsWithIds.put(R.id.tv_shortcut_second, 14);
        sViewsWithIds.put(R.id.so, 15);
        sViewsWithIds.put(R.id.ll_shortcut_third_label, 16);
        sViewsWithIds.put(R.id.iv_shortcut_third, 17);
        sViewsWithIds.put(R.id.tv_shortcut_third, 18);
        sViewsWithIds.put(R.id.tv_shortcut_third_extra, 19);
        sViewsWithIds.put(R.id.ll_tab_panel, 20);
    }

    /**
     * Bit 0 set means a rebind is pending; the -1 start value is replaced with 1 by the
     * invalidateAll call at the end of construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public IndexPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must be one more than the highest slot number (20); a new ID with a higher
        // slot needs a larger count or the lookup overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order, and each cast must match
     * the view at that slot in the layout, or construction fails with a ClassCastException.
     */
    private IndexPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (ViewsFlipper) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[17]
                , (ImageView) bindings[13]
                , (StockMajorIndex) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (NestedScrollView) bindings[1]
                , (SlidingTabLayout) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (NoScrollViewPager) bindings[6]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[20]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root, before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable ID and reports it as set while storing nothing, since the layout has no
     * variables to assign.
     */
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
