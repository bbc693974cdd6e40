package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;

/**
 * Binding for a panel of a BaseBar, a text view and several FrameLayout containers, with no
 * variables.
 */
@SuppressWarnings("unchecked")
public class HomePanelBinding extends com.dratebex.databinding.AboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
                // Slot 1 onward; slot 0 stays the root LinearLayout.
                sViewsWithIds.put(R.id.l0, 1);
                sViewsWithIds.put(R.id.tc, 2);
                sViewsWithIds.put(R.id.sc, 3);
                sViewsWithIds.put(R.id.M6, 4);
                sViewsWithIds.put(R.id.aq, 5);
                sViewsWithIds.put(R.id.z4, 6);
                sViewsWithIds.put(R.id.Z8, 7);
                sViewsWithIds.put(R.id.th, 8);
    }

    public HomePanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is root plus eight mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomePanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout slots are not in numeric order; each must match its superclass
        // parameter, since all share one type and a swap compiles and runs without error.
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[5]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the data binding tag on the root after mapping.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there are no variables or includes to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
