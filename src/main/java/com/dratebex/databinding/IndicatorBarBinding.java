/*
 * Binds the indicator-bar layout by passing a base bar, an indicator and a content frame to
 * BarIndicatorBinding, and keeps the root RelativeLayout here. There are no includes, observed
 * fields or expressions. dirtyFlags only changes between 1, set by invalidateAll, and 0, set by
 * executeBindings, which does nothing else.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dratebex.R;

public class IndicatorBarBinding extends BarIndicatorBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // With no includes, mapBindings uses only viewIdMap. Its indexes 1 to 3, plus the root at
        // 0, fill the 4 slots.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.base_bar, 1);
        viewIdMap.put(R.id.content_frame, 2);
        viewIdMap.put(R.id.indicator, 3);
    }

    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public IndicatorBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private IndicatorBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                      Object[] bindings) {
        // The local field count is 0 because nothing is observed, and so onFieldChange always
        // returns false. The arguments follow superclass order: slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
                , (views.BaseBar) bindings[1]
                , (views.CoolIndicator) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
        );
        // The root in slot 0 is cast to RelativeLayout and its marker tag is cleared. setRootTag
        // stores this binding on the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There is no included binding, so pending work consists only of the local flag.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
