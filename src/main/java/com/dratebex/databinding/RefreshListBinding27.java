/*
 * Locates the 25 id-tagged views of a LinearLayout-rooted list screen and gives them to
 * SmartListBinding. These are a header with text plus switch and expand toggles, and five column
 * headers each made of a layout, text and icon. There is also a SmartRefreshLayout wrapping a
 * RecyclerView, with a state layout and text. mapBindings builds a 26-slot array once, and the
 * private constructor casts each slot into place. Then the root is tagged and a rebind requested.
 * There are no variables or observed fields, so rebinding only clears dirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class RefreshListBinding27 extends SmartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each column takes three consecutive slots in layout, text, icon order: column one is 7,
        // 8, 9 and column five is 19, 20, 21.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerText, 1);
        viewIdMap.put(R.id.headerLayout, 2);
        viewIdMap.put(R.id.switchLayout, 3);
        viewIdMap.put(R.id.switchIcon, 4);
        viewIdMap.put(R.id.expandLayout, 5);
        viewIdMap.put(R.id.expandIcon, 6);
        viewIdMap.put(R.id.columnOneLayout, 7);
        viewIdMap.put(R.id.columnOneText, 8);
        viewIdMap.put(R.id.columnOneIcon, 9);
        viewIdMap.put(R.id.columnTwoLayout, 10);
        viewIdMap.put(R.id.columnTwoText, 11);
        viewIdMap.put(R.id.columnTwoIcon, 12);
        viewIdMap.put(R.id.columnThreeLayout, 13);
        viewIdMap.put(R.id.columnThreeText, 14);
        viewIdMap.put(R.id.columnThreeIcon, 15);
        viewIdMap.put(R.id.columnFourLayout, 16);
        viewIdMap.put(R.id.columnFourText, 17);
        viewIdMap.put(R.id.columnFourIcon, 18);
        viewIdMap.put(R.id.columnFiveLayout, 19);
        viewIdMap.put(R.id.columnFiveText, 20);
        viewIdMap.put(R.id.columnFiveIcon, 21);
        viewIdMap.put(R.id.refreshLayout, 22);
        viewIdMap.put(R.id.listRecycler, 23);
        viewIdMap.put(R.id.listStateLayout, 24);
        viewIdMap.put(R.id.listStateText, 25);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public RefreshListBinding27(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 26 is the top slot, 25, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewIdMap));
    }

    private RefreshListBinding27(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The parent constructor groups each column's views in text, icon, layout order, taking
        // columns in the order one, three, two, then later four and five. For example, arguments 4
        // to 6 are slots 14, 15, 13, which is column three.
        super(bindingComponent, root, 0
                , (TextView) objects[8]
                , (ImageView) objects[9]
                , (LinearLayout) objects[7]
                , (TextView) objects[14]
                , (ImageView) objects[15]
                , (LinearLayout) objects[13]
                , (TextView) objects[11]
                , (ImageView) objects[12]
                , (LinearLayout) objects[10]
                , (LinearLayout) objects[24]
                , (TextView) objects[25]
                , (ImageView) objects[6]
                , (LinearLayout) objects[5]
                , (TextView) objects[17]
                , (ImageView) objects[18]
                , (LinearLayout) objects[16]
                , (TextView) objects[1]
                , (LinearLayout) objects[2]
                , (RecyclerView) objects[23]
                , (SmartRefreshLayout) objects[22]
                , (TextView) objects[20]
                , (ImageView) objects[21]
                , (LinearLayout) objects[19]
                , (ImageView) objects[4]
                , (LinearLayout) objects[3]
        );
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit. There are no expressions to evaluate, so no view is touched
        // here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that invalidateAll and executeBindings hold
            // when writing the flag.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
