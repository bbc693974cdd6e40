/*
 * Binds a linear root that holds a title, subtitle, count, several value texts, two RelativeLayout
 * value rows, a footer, and cancel and confirm buttons. Each view is exposed as a typed field, and
 * no data is bound. Construction runs mapBindings over a fifteen-slot array, casts each slot to
 * the type the superclass declares for it, and then schedules a first pass. The only binding state
 * is one dirtyFlags word, which invalidateAll, hasPendingBindings and executeBindings share under
 * the object lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;

public class DinStatsBinding extends DinTextRowBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Nonzero from the start (-1), so a new instance counts as having pending bindings.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // Fourteen ids fill slots 1 to 14. The value 15 given to mapBindings is that count plus
        // the root slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.count_text, 3);
        viewsWithIds.put(R.id.total_value_text, 4);
        viewsWithIds.put(R.id.start_value_text, 5);
        viewsWithIds.put(R.id.end_value_text, 6);
        viewsWithIds.put(R.id.summary_value_text, 7);
        viewsWithIds.put(R.id.left_value_layout, 8);
        viewsWithIds.put(R.id.left_value_text, 9);
        viewsWithIds.put(R.id.right_value_layout, 10);
        viewsWithIds.put(R.id.right_value_text, 11);
        viewsWithIds.put(R.id.footer_value_text, 12);
        viewsWithIds.put(R.id.cancel_button, 13);
        viewsWithIds.put(R.id.confirm_button, 14);
    }

    public DinStatsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    private DinStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the two buttons first (slots 13 and 14) and the title (slot 1)
        // last. Any edit here must follow its parameter order, not the slot numbers. A mismatched
        // cast fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (FakeBoldTextView) bindings[13]
            , (FakeBoldTextView) bindings[14]
            , (DinTextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (DinTextView) bindings[5]
            , (DinTextView) bindings[6]
            , (DinTextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (DinTextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (DinTextView) bindings[7]
            , (DinTextView) bindings[4]
            , (FakeBoldTextView) bindings[1]
            );
        // Slot 0 is the LinearLayout root. Its tag is nulled after mapping, and setRootTag then
        // stores this binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the object dirty and schedules the first pass only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because invalidateAll and executeBindings may run on different
        // threads, and both write dirtyFlags.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view values to set, so it only zeroes the flags.
            dirtyFlags = 0;
        }
    }
}
