/*
 * Binds the 26-view tree of a LinearLayout root to TabPagerBinding16: an app bar, a check box, two
 * RecyclerViews, refresh and tab layouts, a ViewPager2 and a set of DinTextView labels. The
 * constructor maps the tree once into an array indexed by the id map, casts each slot to its
 * widget type for the base class, then marks the binding dirty so requestRebind schedules a pass.
 * With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for TabPagerBinding16, layout fragment_account. It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class TabPagerBinding16Impl extends TabPagerBinding16 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 25 in this order, with slot 0 for the root; the casts in the private
        // constructor read the same slots, so this map and those casts must change together.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.frame_layout, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.indicator_view, 7);
        sViewsWithIds.put(R.id.first_list, 8);
        sViewsWithIds.put(R.id.second_list, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.amount_text, 12);
        sViewsWithIds.put(R.id.labelText, 13);
        sViewsWithIds.put(R.id.valueText, 14);
        sViewsWithIds.put(R.id.balance_text, 15);
        sViewsWithIds.put(R.id.total_text, 16);
        sViewsWithIds.put(R.id.fee_text, 17);
        sViewsWithIds.put(R.id.rateText, 18);
        sViewsWithIds.put(R.id.profit_text, 19);
        sViewsWithIds.put(R.id.volume_text, 20);
        sViewsWithIds.put(R.id.price_text, 21);
        sViewsWithIds.put(R.id.explainButton, 22);
        sViewsWithIds.put(R.id.vp_menu, 23);
        sViewsWithIds.put(R.id.footer_layout, 24);
        sViewsWithIds.put(R.id.overlay_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBinding16Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the 25 mapped ids plus the root; a new id at slot 26 would need 27 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding16Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget the layout has for that slot, for example slot 7 a
        // SkinIndicatorView and slot 22 a plain View; a mismatch throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (views.skinView.SkinIndicatorView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.flyco.tablayout.CommonTabLayout) bindings[11]
            , (views.DinTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (views.DinTextView) bindings[14]
            , (views.DinTextView) bindings[15]
            , (views.DinTextView) bindings[16]
            , (views.DinTextView) bindings[17]
            , (views.DinTextView) bindings[18]
            , (views.DinTextView) bindings[19]
            , (views.DinTextView) bindings[20]
            , (views.DinTextView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any non-zero flag means pending, so both the initial -1 and the 0x1 set by
            // invalidateAll report true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, consistent with the 0 observed fields passed to
        // the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll; there is nothing else to do,
        // because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
