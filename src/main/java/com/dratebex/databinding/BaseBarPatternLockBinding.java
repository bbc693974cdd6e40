/*
 * Binds a layout whose root is a LinearLayout holding a BaseBar, a SkinPatternLockerView and two
 * TextViews, and hands those views to PatternLockBinding2. The public constructor has mapBindings
 * walk the view tree into a five-slot array, and the private constructor casts those slots into
 * place. Binding state is one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No layout variables or observed
 * fields feed the views.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinPatternLockerView;

public class BaseBarPatternLockBinding extends PatternLockBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;


    static {
        sViewsWithIds.put(R.id.l0, 1);
        sViewsWithIds.put(R.id.vk, 2);
        sViewsWithIds.put(R.id.Rd, 3);
        sViewsWithIds.put(R.id.Oo, 4);
    }

    public BaseBarPatternLockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 5 is the slot count: the root plus four ids. Adding an id means adding a map entry
        // and raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BaseBarPatternLockBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order (3 comes before 2),
        // so each cast must match both the layout and that signature. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, view, 0, (BaseBar) bindings[1], (SkinPatternLockerView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Starts with every bit set; the invalidateAll call below narrows it to 1.
        this.mDirtyFlags = -1;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
