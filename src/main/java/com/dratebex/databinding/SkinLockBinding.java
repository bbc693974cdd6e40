/*
 * Connects a six-slot layout to PatternLockBinding. The public constructor fills a slot array from
 * the root view. The private constructor casts slots 1 to 5 into the parent's views and keeps slot
 * 0 as the root. With no variables or observed fields, invalidateAll and executeBindings only
 * raise and clear one flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinPatternIndicatorView;
import views.skinView.SkinPatternLockerView;

public class SkinLockBinding extends PatternLockBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Values are array positions; R.id.Rd in slot 4 is cast to SkinPatternLockerView and
        // passed third, ahead of slot 3's TextView.
        viewIdMap.put(R.id.l0, 1);
        viewIdMap.put(R.id.Qd, 2);
        viewIdMap.put(R.id.vk, 3);
        viewIdMap.put(R.id.Rd, 4);
        viewIdMap.put(R.id.Oo, 5);
    }

    /**
     * -1 keeps a bind pending from construction; invalidateAll then sets 1 and executeBindings
     * sets 0.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public SkinLockBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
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
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist, since the parent got a local field count of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private SkinLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (SkinPatternIndicatorView) bindings[2]
                , (SkinPatternLockerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Slot 0 is the root; clearing its tag and calling setRootTag make the root view resolve
        // to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
