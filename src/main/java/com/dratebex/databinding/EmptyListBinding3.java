/*
 * Binds a layout whose root includes an empty_view layout as a nested binding, held as
 * includedBar, together with a bar, a frame and a RecyclerView. The nested binding is kept in step
 * with this one: the lifecycle owner, invalidation, pending checks and execution are all forwarded
 * to it. Changes reported on local field 0 set bit 0 of mDirtyFlags through onChangeIncludedBar,
 * while invalidateAll sets bit 1.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public class EmptyListBinding3 extends BarFrameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slot 0, the root, includes one layout tagged empty_view whose binding goes into slot 1;
        // viewIds fill slots 2 to 4, giving the 5 slots passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"empty_view"}, new int[]{1}, new int[]{R.layout.empty_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.base_bar, 2);
        viewIds.put(R.id.empty_list_frame, 3);
        viewIds.put(R.id.recycler_view, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public EmptyListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    // Bit 0 marks a change in the included empty view binding
    private boolean onChangeIncludedBar(MessageItemBinding2 binding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are clear, so it is pending only if the nested binding is.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full rebind and is kept apart from bit 0, which records nested
            // changes; either bit makes hasPendingBindings true.
            mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so the next pass rebinds both.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; events for any other id are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedBar((MessageItemBinding2) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's own flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    private EmptyListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single id that onFieldChange handles.
        super(bindingComponent, root, 1
                , (BaseBar) bindings[2]
                , (FrameLayout) bindings[3]
                , (MessageItemBinding2) bindings[1]
                , (RecyclerView) bindings[4]
        );
        // invalidateAll below calls includedBar.invalidateAll, so this and the super call must
        // come before it.
        setContainedBinding(includedBar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
