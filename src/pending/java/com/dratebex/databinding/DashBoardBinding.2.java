package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DashView;

/**
 * Views-only binding for a dash layout whose root is a FrameLayout.
 */
public class DashBoardBinding extends DashViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers index the mapBindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_dash_title, 1);
        sViewsWithIds.put(R.id.dash_view, 2);
        sViewsWithIds.put(R.id.tv_dash_value, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public DashBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DashBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters, so the DashView from slot 2 comes first.
        super(bindingComponent, root, 0
                , (DashView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // The root is cast to FrameLayout; changing the layout's root type needs this cast updated
        // too.
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag is cleared so setRootTag can tag the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
