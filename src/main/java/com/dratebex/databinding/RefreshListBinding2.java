/*
 * Binds a refreshable list screen: a SmartRefreshLayout root, a FrameLayout inside it carrying an
 * included header layout, a RecyclerView, and several image and linear-layout views found by id.
 * mapBindings fills nine slots, with the root in 0, the FrameLayout in 1, the header binding in 2
 * and the id-mapped views in 3 to 8. The header is the one observed field, and its changes set bit
 * 0x1 here. Each lifecycle, invalidation, pending and execution call on this binding is also
 * applied to the header.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public class RefreshListBinding2 extends BaseRefreshListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FrameLayout mRootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
            // Slot 1 holds the include, and the nine-entry size matches the count passed to
            // mapBindings.
            sIncludes.setIncludes(1, new String[] {"empty_view"},
                new int[] {2},
                new int[] {R.layout.k2});
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.Kq, 3);
                sViewsWithIds.put(R.id.e9, 4);
                sViewsWithIds.put(R.id.b9, 5);
                sViewsWithIds.put(R.id.Aq, 6);
                sViewsWithIds.put(R.id.uq, 7);
                sViewsWithIds.put(R.id.Gg, 8);
    }

    public RefreshListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, FrameLayout, header and six ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the included header binding.
        super(bindingComponent, root, 1
                , (MessageItemBinding2) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[0]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                );
        // Binding the header to local field 0 here is what routes its notifications into
        // onChangeInclude below.
        setContainedBinding(this.header);
        this.mRootLayout = (FrameLayout) bindings[1];
        this.mRootLayout.setTag(null);
        // The root refresh layout is slot 0 and carries a marker tag too, so it is cleared along
        // with the FrameLayout's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in header keeps this binding pending until it is flushed.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((MessageItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(MessageItemBinding2 view, int id) {
        switch (id) {
            // Field id 0 means the header reported a change of any kind; this sets 0x1, and
            // returning true makes the framework queue a rebind.
            case 0: {
                synchronized(this) {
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
        // Flushes the header's own dirty state right after this binding clears its flags.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
    }

}
