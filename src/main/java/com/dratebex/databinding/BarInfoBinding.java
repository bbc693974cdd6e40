/*
 * Binds a LinearLayout-rooted bar layout to typed view references and uses a dirty flag to track
 * rebinding. The public constructor has mapBindings walk the view tree into an 8-slot array,
 * guided by viewIdMap. The private constructor then casts slots 1-7 into the superclass fields and
 * keeps slot 0 as the root. The binding declares no variables and observes nothing, so
 * invalidateAll and executeBindings only set and clear dirtyFlags, and a rebind changes no view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public class BarInfoBinding extends ThreeSlotBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each id maps to its slot in the bindings array. Slots must be distinct, lie in 1..7 and
        // stay below the size 8 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewIdBar, 1);
        viewIdMap.put(R.id.d, 2);
        viewIdMap.put(R.id.viewIdBackIcon, 3);
        viewIdMap.put(R.id.S, 4);
        viewIdMap.put(R.id.viewIdToolbar, 5);
        viewIdMap.put(R.id.Mh, 6);
        viewIdMap.put(R.id.viewIdRightLayout, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the first
     * executeBindings. The trace is -1 at construction, then 1 after invalidateAll, then 0 after a
     * pass.
     */
    private long dirtyFlags = -1L;

    public BarInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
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
        // Any variable id is reported as handled and the value is dropped, because there is no
        // field to hold it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private BarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are tracked. Each cast must match the view
        // actually found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (BaseBar) bindings[1]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[6]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
