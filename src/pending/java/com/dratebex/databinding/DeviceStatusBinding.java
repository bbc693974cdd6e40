package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

import views.BackView;
import views.FakeBoldTextView;
import views.StatusView;

/**
 * Binding for a header layout with a back view, status view, icon and texts, and no variables.
 */
@SuppressWarnings("unchecked")
public class DeviceStatusBinding extends BaseHeadBinding  {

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
                // Slot numbers here fix which array element each constructor argument is cast from
                // below.
                sViewsWithIds.put(R.id.cj, 1);
                sViewsWithIds.put(R.id.U, 2);
                sViewsWithIds.put(R.id.yk, 3);
                sViewsWithIds.put(R.id.mg, 4);
                sViewsWithIds.put(R.id.ng, 5);
                sViewsWithIds.put(R.id.wk, 6);
                sViewsWithIds.put(R.id.vk, 7);
    }

    public DeviceStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is root plus the seven mapped ids; a new id needs this count raised.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the BaseHeadBinding constructor parameter order; a wrong slot
        // fails with ClassCastException at inflation.
        super(bindingComponent, root, 0
                , (BackView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (StatusView) bindings[1]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (FakeBoldTextView) bindings[3]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 so the first frame runs executeBindings once.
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
                // Only one flag bit exists because the layout has no variables or includes.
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
