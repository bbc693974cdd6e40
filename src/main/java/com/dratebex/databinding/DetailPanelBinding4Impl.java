/*
 * Binds a 28-view panel of titles, frames, dividers, four progress bars and value texts to
 * DetailPanelBinding4. The id table gives every view a fixed slot, and mapBindings fills a 29-slot
 * array with the root at slot 0. The private constructor passes slots 1 to 28, in order, to the
 * superclass. Construction then clears the root tag, attaches the binding and queues a first pass.
 * After that, only invalidateAll and executeBindings change mDirtyFlags, both under the instance
 * lock.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Concrete binding for DetailPanelBinding4, layout layout_id_low_p8 (IPOProgressView). It holds no variables, so a binding
 * pass only clears the dirty flag.
 */
public class DetailPanelBinding4Impl extends DetailPanelBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is read only by mapBindings, and each slot number is also the view's
        // constructor argument position. Adding a view therefore means a new id entry, a larger
        // count in mapBindings and a new cast at the same position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.dinValueText, 2);
        sViewsWithIds.put(R.id.firstFrame, 3);
        sViewsWithIds.put(R.id.secondFrame, 4);
        sViewsWithIds.put(R.id.thirdFrame, 5);
        sViewsWithIds.put(R.id.fourthText, 6);
        sViewsWithIds.put(R.id.infoLayout, 7);
        sViewsWithIds.put(R.id.fifthText, 8);
        sViewsWithIds.put(R.id.sixthText, 9);
        sViewsWithIds.put(R.id.seventhFrame, 10);
        sViewsWithIds.put(R.id.firstDivider, 11);
        sViewsWithIds.put(R.id.secondDivider, 12);
        sViewsWithIds.put(R.id.thirdDivider, 13);
        sViewsWithIds.put(R.id.fourthDivider, 14);
        sViewsWithIds.put(R.id.fifthDivider, 15);
        sViewsWithIds.put(R.id.firstProgress, 16);
        sViewsWithIds.put(R.id.secondProgress, 17);
        sViewsWithIds.put(R.id.thirdProgress, 18);
        sViewsWithIds.put(R.id.fourthProgress, 19);
        // Slot 20 is the progress layout, and the value texts follow in slots 21 to 28. Each of
        // those is cast to views.DinTextView except slot 22, the label, which is a TextView.
        sViewsWithIds.put(R.id.progressLayout, 20);
        sViewsWithIds.put(R.id.valueText, 21);
        sViewsWithIds.put(R.id.labelText, 22);
        sViewsWithIds.put(R.id.value2Text, 23);
        sViewsWithIds.put(R.id.value3Text, 24);
        sViewsWithIds.put(R.id.value4Text, 25);
        sViewsWithIds.put(R.id.value5Text, 26);
        sViewsWithIds.put(R.id.value6Text, 27);
        sViewsWithIds.put(R.id.value7Text, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DetailPanelBinding4Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 is one root slot plus the 28 ids above. With a smaller count, a slot
        // index such as 28 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DetailPanelBinding4Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 to 15 are cast to plain View dividers and slots 16 to 19 to
        // skin.support.widget.SkinCompatProgressBar. A layout view of any other class in one of
        // these slots makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (views.DinTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (skin.support.widget.SkinCompatProgressBar) bindings[16]
            , (skin.support.widget.SkinCompatProgressBar) bindings[17]
            , (skin.support.widget.SkinCompatProgressBar) bindings[18]
            , (skin.support.widget.SkinCompatProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (views.DinTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (views.DinTextView) bindings[23]
            , (views.DinTextView) bindings[24]
            , (views.DinTextView) bindings[25]
            , (views.DinTextView) bindings[26]
            , (views.DinTextView) bindings[27]
            , (views.DinTextView) bindings[28]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and asks for a pass, so the binding reports pending work until
        // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
}
