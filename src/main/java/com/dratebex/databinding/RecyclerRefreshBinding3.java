/*
 * Wraps a layout whose root refresh layout holds a FrameLayout that includes a separate empty_view
 * layout, and makes that included binding a child of this one. Pending state, invalidation,
 * lifecycle owner and execution are all forwarded to the child. Dirty bit 0x2 marks a full rebind
 * of this binding, and bit 0x1 is set when the child reports a change through onFieldChange. A
 * rebind clears both bits and then executes the child.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class RecyclerRefreshBinding3 extends RefreshRecyclerBinding4  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, slot 1 the FrameLayout, slot 2 the included binding and
        // slot 3 the view with id Gg.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 holds an include tagged empty_view. Its binding is inflated from
        // R.layout.empty_view and stored in slot 2, so mapBindings returns a binding object there
        // rather than a view.
        sIncludes.setIncludes(1, new String[] {"empty_view"}, new int[] {2}, new int[] {R.layout.empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Gg, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootFrame;

    public RecyclerRefreshBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerRefreshBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (com.dratebex.databinding.MessageItemBinding2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Makes the included binding a child of this one, so a rebind it requests is routed
        // through this binding.
        this.setContainedBinding(this.includedLayout);
        this.mRootFrame = (android.widget.FrameLayout) bindings[1];
        this.mRootFrame.setTag(null);
        // Clears the tag on refreshLayout as well as on the FrameLayout, because both were read
        // from binding tags during mapping.
        this.refreshLayout.setTag(null);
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
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit 0x2 and drops any 0x1 bit, because a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are refreshed in the same pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field. Any other id falls through to false.
                return onChangeEmptyView((com.dratebex.databinding.MessageItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.dratebex.databinding.MessageItemBinding2 IncludedLayout, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // The OR keeps any pending full-rebind bit. For example, flags of 0x2 become
                    // 0x3.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true reports that the change needs a rebind.
                return true;
            }
        }
        // Other field ids from the child are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's flags, so the
        // child is updated in the same pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
