/*
 * Binds a profile layout whose root includes a head layout as a nested binding, plus eight text
 * views found by id. mapBindings builds a ten-slot array, placing the included binding in slot 1
 * and the text views in slots 2 to 9, and the constructor registers that child as local field 0.
 * Lifecycle owner, invalidation, pending checks and execution are all passed on to head. A change
 * reported by head sets bit 0x1 of mDirtyFlags and queues a rebind of this binding.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

@SuppressWarnings("unchecked")
public class ProfileInfoBinding extends BaseProfileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
            // Root view 0 contains one include whose binding goes to slot 1; the layout id tells
            // mapBindings which binding class to create for it.
            sIncludes.setIncludes(0, new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.u1});
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.hj, 2);
                sViewsWithIds.put(R.id.vc, 3);
                sViewsWithIds.put(R.id.Sm, 4);
                sViewsWithIds.put(R.id.U1, 5);
                sViewsWithIds.put(R.id.Jo, 6);
                sViewsWithIds.put(R.id.cd, 7);
                sViewsWithIds.put(R.id.Dj, 8);
                sViewsWithIds.put(R.id.hk, 9);
    }

    public ProfileInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, index 0, for head, and onFieldChange switches on that
        // index.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                );
        // Registers head as a child so its changes reach onFieldChange and it can be rebound
        // with this binding.
        setContainedBinding(this.head);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all here because bit 0x1 is taken by head changes;
                // head is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(BaseHeadBinding view, int id) {
        switch (id) {
            // Field id 0 is the catch-all for any change in the child; other ids are ignored and
            // report no change.
            case 0: {
                synchronized(this) {
                        // Or-ing keeps an earlier 0x2: for example, 0x2 followed by a head change
                        // gives 0x3, which executeBindings later resets to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
        // Runs head's pending work in the same pass, so parent and child finish clean together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.head);
    }

}
