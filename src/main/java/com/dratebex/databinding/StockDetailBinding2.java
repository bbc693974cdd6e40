/*
 * Binds an 18-slot detail panel under a LinearLayout root: a title TextView, an ImageView, a main
 * DinTextView, five label and value pairs of TextView and DinTextView, two extra TextViews, a
 * FrameLayout and a second ImageView. mapBindings collects them by the slot numbers in VIEW_IDS,
 * and the private constructor hands them to DinTextGridBinding in the superclass's own order. The
 * binding holds no data of its own, so its one dirty flag only says whether an empty pass is due.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class StockDetailBinding2 extends DinTextGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots run from 1 to 17 with no gaps, so the 18 passed to mapBindings is exactly the root
        // plus these ids.
        VIEW_IDS.put(R.id.titleText, 1);
        VIEW_IDS.put(R.id.titleIcon, 2);
        VIEW_IDS.put(R.id.mainValueText, 3);
        VIEW_IDS.put(R.id.firstValueText, 4);
        VIEW_IDS.put(R.id.firstLabelText, 5);
        VIEW_IDS.put(R.id.secondItemFrame, 6);
        VIEW_IDS.put(R.id.secondLabelText, 7);
        VIEW_IDS.put(R.id.secondValueText, 8);
        VIEW_IDS.put(R.id.thirdLabelText, 9);
        VIEW_IDS.put(R.id.thirdValueText, 10);
        VIEW_IDS.put(R.id.leftNoteText, 11);
        VIEW_IDS.put(R.id.fourthLabelText, 12);
        VIEW_IDS.put(R.id.fourthValueText, 13);
        VIEW_IDS.put(R.id.fifthLabelText, 14);
        VIEW_IDS.put(R.id.fifthValueText, 15);
        VIEW_IDS.put(R.id.rightNoteText, 16);
        VIEW_IDS.put(R.id.cornerIcon, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public StockDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private StockDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 17 first, then
        // each pair value before label, for example slot 10 then 9 for the third pair. Value slots
        // are cast to DinTextView and label slots to TextView, so moving an id between the two
        // groups breaks construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (views.DinTextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[6]
                , (views.DinTextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (views.DinTextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (views.DinTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (views.DinTextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (views.DinTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view changes, so repeated invalidations cost
        // only a scheduled rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
