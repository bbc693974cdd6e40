/*
 * Maps the views of a detail layout onto the fields of ExpandedInfoBinding: a header, a middle and
 * a footer section of label/value TextViews. The static table gives each view id a slot,
 * ViewDataBinding.mapBindings fills a 32-slot array from the root, and the private constructor
 * casts the slots and hands them to the superclass. The layout has no variables or observed
 * fields, so the binding cycle only moves mDirtyFlags. invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class DetailBinding extends ExpandedInfoBinding {

    /**
     * There are no included layouts, so mapBindings resolves every slot from this view tree alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 31. Slot 0 holds the root, which the private constructor
        // reads as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.headerFirstLabel, 2);
        sViewsWithIds.put(R.id.headerFirstValue, 3);
        sViewsWithIds.put(R.id.headerSecondLabel, 4);
        sViewsWithIds.put(R.id.headerSecondValue, 5);
        sViewsWithIds.put(R.id.headerThirdLabel, 6);
        sViewsWithIds.put(R.id.headerThirdValue, 7);
        sViewsWithIds.put(R.id.middleLayout, 8);
        sViewsWithIds.put(R.id.middleFirstLabel, 9);
        sViewsWithIds.put(R.id.middleFirstValue, 10);
        sViewsWithIds.put(R.id.middleSecondLabel, 11);
        sViewsWithIds.put(R.id.middleSecondValue, 12);
        sViewsWithIds.put(R.id.middleThirdLabel, 13);
        sViewsWithIds.put(R.id.middleThirdValue, 14);
        sViewsWithIds.put(R.id.footerLayout, 15);
        sViewsWithIds.put(R.id.footerFirstLabel, 16);
        sViewsWithIds.put(R.id.footerFirstValue, 17);
        sViewsWithIds.put(R.id.footerSecondLabel, 18);
        sViewsWithIds.put(R.id.footerSecondValue, 19);
        sViewsWithIds.put(R.id.footerThirdLabel, 20);
        sViewsWithIds.put(R.id.footerThirdValue, 21);
        sViewsWithIds.put(R.id.footerFourthLabel, 22);
        sViewsWithIds.put(R.id.footerFourthValue, 23);
        sViewsWithIds.put(R.id.footerFifthLabel, 24);
        sViewsWithIds.put(R.id.footerFifthValue, 25);
        sViewsWithIds.put(R.id.footerSixthLabel, 26);
        sViewsWithIds.put(R.id.footerSixthValue, 27);
        sViewsWithIds.put(R.id.footerSeventhLabel, 28);
        sViewsWithIds.put(R.id.footerSeventhValue, 29);
        sViewsWithIds.put(R.id.footerEighthLabel, 30);
        sViewsWithIds.put(R.id.footerEighthValue, 31);
    }

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the 31 id slots plus slot 0 for the root. It must grow with the
        // table, because slot numbers index this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under. There are no included bindings whose pending state would also need checking.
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
            // Any non-zero value marks the binding pending, and 1 is the only bit this layout
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, so no rebind is requested. With a field count of 0,
        // nothing is observed anyway.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind. There are no expressions, so views keep
            // whatever callers set on them.
            mDirtyFlags = 0;
        }
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. For
        // example, footerFifthValue is mapped to slot 25, and bindings[25] is the first view
        // argument. Reordering either the table or this list changes which field receives which
        // view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[30], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[26], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[16], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[28]);
        this.detailsContainer.setTag(null);
        // Records this binding on the root view so ViewDataBinding can find it from the root.
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll lowers the flag to 1.
     */
    private long mDirtyFlags = -1L;

}
