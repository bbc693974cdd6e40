/*
 * Connects a LinearLayout-rooted layout to the fourteen view fields of DetailTextBinding; the
 * layout has no variables or binding expressions. mapBindings fills a 15-slot array, with the root
 * in slot 0 and the views from the static ID table in slots 1 to 14. The private constructor hands
 * slots 1 to 14 to the superclass and keeps the root. The dirty-flag methods only track the
 * initial rebind, which executeBindings completes by clearing the flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public class QuoteRowBinding2 extends DetailTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each ID's slot must stay below the 15 passed to mapBindings, since a larger slot would fall
     * outside the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ptv_quote_name, 1);
        sViewsWithIds.put(R.id.fbtv_quote_title, 2);
        sViewsWithIds.put(R.id.tv_quote_desc, 3);
        sViewsWithIds.put(R.id.dtv_quote_open, 4);
        sViewsWithIds.put(R.id.dtv_quote_close, 5);
        sViewsWithIds.put(R.id.rl_quote_high, 6);
        sViewsWithIds.put(R.id.dtv_quote_high, 7);
        sViewsWithIds.put(R.id.rl_quote_low, 8);
        sViewsWithIds.put(R.id.tv_quote_low_label, 9);
        sViewsWithIds.put(R.id.dtv_quote_low, 10);
        sViewsWithIds.put(R.id.dtv_quote_volume, 11);
        sViewsWithIds.put(R.id.dtv_quote_amount, 12);
        sViewsWithIds.put(R.id.tv_value, 13);
        sViewsWithIds.put(R.id.tv_quote_time, 14);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public QuoteRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 leaves slot 0 for the root plus one slot for each of the fourteen listed IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private QuoteRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered to match the superclass constructor's parameters, so slot 13 comes
        // first, for example; a cast that does not match the view actually found at that slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (DinTextView) bindings[5]
                , (DinTextView) bindings[4]
                , (PingTextView) bindings[1]
                , (TextView) bindings[14]
                , (FakeBoldTextView) bindings[2]
                , (DinTextView) bindings[11]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (DinTextView) bindings[10]
                , (DinTextView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[3]
                , (DinTextView) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 and asks the framework to schedule a rebind; executeBindings later clears
     * the flag.
     */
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
