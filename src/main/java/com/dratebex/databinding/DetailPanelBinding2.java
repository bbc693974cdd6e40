/*
 * Collects the views of a LinearLayout-rooted panel of rows into typed fields of its superclass,
 * with a dirty flag that records whether a rebind is pending. mapBindings fills a 16-slot array:
 * slot 0 is the root and slots 1-15 come from viewIdMap. The private constructor casts those slots
 * into the superclass constructor, tags the root with this binding and schedules the first rebind.
 * There are no variables or observables, so a rebind only resets dirtyFlags.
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

import views.BaseBar;

public class DetailPanelBinding2 extends RowGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These slot numbers are the indexes read in the private constructor. Adding a view means
        // adding an entry here, raising the 16 passed to mapBindings and passing the new slot to
        // the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdBar, 1);
        viewIdMap.put(R.id.item_logoff, 2);
        viewIdMap.put(R.id.viewIdRow2, 3);
        viewIdMap.put(R.id.item_mine_device, 4);
        viewIdMap.put(R.id.item_logout, 5);
        viewIdMap.put(R.id.item_account_security, 6);
        viewIdMap.put(R.id.item_node, 7);
        viewIdMap.put(R.id.viewIdRow7, 8);
        viewIdMap.put(R.id.item_push_setting, 9);
        viewIdMap.put(R.id.item_about_us, 10);
        viewIdMap.put(R.id.item_clear_cache, 11);
        viewIdMap.put(R.id.viewIdRow11, 12);
        viewIdMap.put(R.id.item_language, 13);
        viewIdMap.put(R.id.item_up_down, 14);
        viewIdMap.put(R.id.viewIdRow14, 15);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The value -1 keeps hasPendingBindings true from construction until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public DetailPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier value is overwritten with 1, and requestRebind runs outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and the value is dropped, since no variable
        // field exists to store it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private DetailPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 12 is
        // cast to views.DinTextView in third place. A mismatch between a cast and the actual view
        // throws a ClassCastException at construction.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (RelativeLayout) bindings[11]
                , (views.DinTextView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag stores this binding on the root view,
        // so the binding can be looked up from that view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
