/*
 * Binds a layout whose root includes a base_head layout as a nested BaseHeadBinding, held as
 * includedBar, along with a title, a RecyclerView, a text and three frames. Lifecycle owner,
 * invalidation, pending checks and execution are passed to the nested binding, so the two rebind
 * together. A change reported for local field 0 with field id 0 sets bit 0 of mDirtyFlags, and
 * invalidateAll sets bit 1.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.FakeBoldTextView;

public class HeadListBinding extends ListPageBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Eight slots: slot 0 is the root, base_head's binding goes into slot 1, and viewIds fill
        // slots 2 to 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.head_list_title, 2);
        viewIds.put(R.id.head_list_recycler, 3);
        viewIds.put(R.id.head_list_first_frame, 4);
        viewIds.put(R.id.head_list_text, 5);
        viewIds.put(R.id.head_list_second_frame, 6);
        viewIds.put(R.id.head_list_third_frame, 7);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public HeadListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the size given to IncludedLayouts, or an id mapped to slot 7
        // would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    // Bit 0 marks a change in the included head binding
    private boolean onChangeIncludedBar(BaseHeadBinding binding, int fieldId) {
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
        // Checked only when this binding's own flags are zero; a pending nested binding still
        // makes the whole binding pending.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so LiveData it observes follows the same
        // lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is distinct from bit 0, so a full invalidation and a nested change can be told
            // apart.
            mDirtyFlags = 2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and requests
        // nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedBar((BaseHeadBinding) object, fieldId);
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
        // Executes the nested binding in the same pass, after this binding's flags are reset.
        ViewDataBinding.executeBindingsOn(includedBar);
    }

    private HeadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: for example, head_list_text sits in
        // slot 5 but is passed first as the TextView, and the BaseHeadBinding from slot 1 is
        // passed fourth.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[6]
                , (BaseHeadBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (FakeBoldTextView) bindings[2]
                , (FrameLayout) bindings[7]
        );
        // invalidateAll uses includedBar, so this step and the super call must come first.
        setContainedBinding(includedBar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
