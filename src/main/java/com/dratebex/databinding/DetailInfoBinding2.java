/*
 * Binds a layout rooted at a LinearLayout whose 14 children are mostly TextView and DinTextView,
 * plus one PingTextView and two RelativeLayout rows. Construction runs in two steps: mapBindings
 * collects the views into a 15-slot array, then the private constructor casts them into the
 * superclass order, clears the root tag and calls invalidateAll. Later rebinds only reset the
 * dirty flag, since no data is bound.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class DetailInfoBinding2 extends PingTextLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are local to this class: R.id.ab at slot 1 is cast to PingTextView, and
        // R.id.hr at slot 3 is cast to TextView.
        sViewsWithIds.put(R.id.ab, 1);
        sViewsWithIds.put(R.id.tc, 2);
        sViewsWithIds.put(R.id.hr, 3);
        sViewsWithIds.put(R.id.N6, 4);
        sViewsWithIds.put(R.id.R3, 5);
        sViewsWithIds.put(R.id.Af, 6);
        sViewsWithIds.put(R.id.zf, 7);
        sViewsWithIds.put(R.id.We, 8);
        sViewsWithIds.put(R.id.Ve, 9);
        sViewsWithIds.put(R.id.Xe, 10);
        sViewsWithIds.put(R.id.cd, 11);
        sViewsWithIds.put(R.id.sr, 12);
        sViewsWithIds.put(R.id.T2, 13);
        sViewsWithIds.put(R.id.gc, 14);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public DetailInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at 0 and the 14 mapped ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DetailInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (views.PingTextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (views.DinTextView) bindings[2]
            , (views.DinTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (views.DinTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (views.DinTextView) bindings[12]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings, so a rebind stays pending until that
        // scheduled run clears it.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // Locks the same monitor as invalidateAll, so a concurrent reset and set do not interleave
        // on the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
