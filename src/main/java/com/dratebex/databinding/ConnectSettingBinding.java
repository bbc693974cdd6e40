/*
 * Binds a linear-layout screen to its ten view slots without evaluating any expressions. The
 * public constructor has mapBindings walk the inflated tree and collect the root plus the nine
 * views whose ids are in the static map, then passes the cast views to the superclass. The only
 * state is mDirtyFlags, guarded by this: invalidateAll sets it to one bit and schedules a rebind,
 * and executeBindings simply clears it, so hasPendingBindings turns false after that rebind runs.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;

@SuppressWarnings("unchecked")
public class ConnectSettingBinding extends ActivityReplacePwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.l0, 1);
                sViewsWithIds.put(R.id.yk, 2);
                sViewsWithIds.put(R.id.Fc, 3);
                sViewsWithIds.put(R.id.t2, 4);
                sViewsWithIds.put(R.id.x1, 5);
                sViewsWithIds.put(R.id.Gc, 6);
                sViewsWithIds.put(R.id.u2, 7);
                sViewsWithIds.put(R.id.y1, 8);
                sViewsWithIds.put(R.id.Z5, 9);
    }

    public ConnectSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must exceed the highest slot used, which is 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConnectSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (FakeBoldTextView) bindings[2]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read, and setRootTag
        // then stores this binding on root for later lookup.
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
