/*
 * Connects a LinearLayout-rooted layout to the twenty-nine view fields of ScrollLayoutBinding; the
 * layout declares no variables or expressions. mapBindings fills a 30-slot array, with the root in
 * slot 0 and, in slots 1 to 29, the views whose IDs the static table lists. The private
 * constructor forwards slots 1 to 29 to the superclass, grouped by type rather than by slot, and
 * keeps the root. mDirtyFlags only records whether the initial rebind has run; executeBindings
 * clears it and sets no view property.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SettingsPageBinding extends ScrollLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 29 in listing order, and the tab entries pair a layout at an even slot
     * with an image at the next odd slot, for example 6 and 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_header, 1);
        sViewsWithIds.put(R.id.ll_header_title, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.iv_header_arrow, 4);
        sViewsWithIds.put(R.id.ll_tabs, 5);
        sViewsWithIds.put(R.id.ll_tab_one, 6);
        sViewsWithIds.put(R.id.iv_tab_one, 7);
        sViewsWithIds.put(R.id.ll_tab_two, 8);
        sViewsWithIds.put(R.id.iv_tab_two, 9);
        sViewsWithIds.put(R.id.ll_tab_three, 10);
        sViewsWithIds.put(R.id.iv_tab_three, 11);
        sViewsWithIds.put(R.id.ll_tab_four, 12);
        sViewsWithIds.put(R.id.iv_tab_four, 13);
        sViewsWithIds.put(R.id.ll_tab_five, 14);
        sViewsWithIds.put(R.id.iv_tab_five, 15);
        sViewsWithIds.put(R.id.ll_tab_six, 16);
        sViewsWithIds.put(R.id.iv_tab_six, 17);
        sViewsWithIds.put(R.id.ll_tab_seven, 18);
        sViewsWithIds.put(R.id.iv_tab_seven, 19);
        sViewsWithIds.put(R.id.ll_tab_eight, 20);
        sViewsWithIds.put(R.id.iv_tab_eight, 21);
        sViewsWithIds.put(R.id.ll_tab_nine, 22);
        sViewsWithIds.put(R.id.iv_tab_nine, 23);
        sViewsWithIds.put(R.id.ll_tab_ten, 24);
        sViewsWithIds.put(R.id.iv_tab_ten, 25);
        sViewsWithIds.put(R.id.srl_list, 26);
        sViewsWithIds.put(R.id.rv_list, 27);
        sViewsWithIds.put(R.id.ll_list_empty, 28);
        sViewsWithIds.put(R.id.tv_list_empty, 29);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SettingsPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot, 29, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private SettingsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ten tab layouts go up first as slots 6, 8, up to 24, and their images follow later
        // as slots 7, 9, up to 25; each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[28]
                , (TextView) bindings[29]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[24]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[27]
                , (SmartRefreshLayout) bindings[26]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[23]
                , (ImageView) bindings[25]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view once its plain tag is cleared, so a later bind on
        // the same view can find it.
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

    /**
     * Returns false because no observable field is registered; the superclass was given a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and nothing else, because no view property is bound to data.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
