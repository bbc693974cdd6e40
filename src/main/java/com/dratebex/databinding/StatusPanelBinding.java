/*
 * Binds an inflated status layout to the DetailPanelBinding3 fields: a bar, an icon, titles,
 * labels, a dash view, a ping text and a set of DIN value texts. mapBindings collects the root and
 * every id-mapped view into one array, and the private constructor casts each slot to the type the
 * superclass expects. It then ties the root to this binding and requests a first rebind. There are
 * no variables or observed fields, so a rebind only resets mDirtyFlags.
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

import com.dratebex.R;

import views.BaseBar;
import views.DashView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public class StatusPanelBinding extends DetailPanelBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each id gets its own slot from 1 to 18; slot 0 is kept for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.base_bar, 1);
        viewIds.put(R.id.status_icon, 2);
        viewIds.put(R.id.status_title, 3);
        viewIds.put(R.id.status_first_value, 4);
        viewIds.put(R.id.status_second_value, 5);
        viewIds.put(R.id.status_dash, 6);
        viewIds.put(R.id.status_ping, 7);
        viewIds.put(R.id.status_first_label, 8);
        viewIds.put(R.id.status_third_value, 9);
        viewIds.put(R.id.status_second_label, 10);
        viewIds.put(R.id.status_third_label, 11);
        viewIds.put(R.id.status_fourth_value, 12);
        viewIds.put(R.id.status_fifth_value, 13);
        viewIds.put(R.id.status_sixth_value, 14);
        viewIds.put(R.id.status_seventh_value, 15);
        viewIds.put(R.id.status_eighth_value, 16);
        viewIds.put(R.id.status_subtitle, 17);
        viewIds.put(R.id.status_ninth_value, 18);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public StatusPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root plus the 18 ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means executeBindings has run since the last invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private StatusPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not numeric order: for example,
        // status_ninth_value in slot 18 is the second argument and status_icon in slot 2 is the
        // thirteenth. Moving an id in viewIds means changing the matching index here.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (DinTextView) bindings[18]
                , (DinTextView) bindings[16]
                , (DinTextView) bindings[14]
                , (DashView) bindings[6]
                , (DinTextView) bindings[15]
                , (TextView) bindings[11]
                , (DinTextView) bindings[5]
                , (PingTextView) bindings[7]
                , (TextView) bindings[8]
                , (DinTextView) bindings[12]
                , (FakeBoldTextView) bindings[3]
                , (ImageView) bindings[2]
                , (DinTextView) bindings[9]
                , (TextView) bindings[10]
                , (DinTextView) bindings[13]
                , (DinTextView) bindings[4]
                , (FakeBoldTextView) bindings[17]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings read and then calling setRootTag makes the root lead
        // back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

}
