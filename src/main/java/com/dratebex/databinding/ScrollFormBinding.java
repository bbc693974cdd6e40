/*
 * Binds a scrolling form layout. mapBindings fills 14 slots, which are cast and passed to
 * ScrollableListLayoutBinding, and the empty_view include is bound as a MessageItemBinding2 held
 * in the inherited field included. dirtyFlags holds 2 after invalidateAll and gains bit 0x1 when
 * that include reports a change to its field 0. executeBindings clears dirtyFlags and then runs
 * the include's pending bindings. Pending checks, the lifecycle owner and invalidation are all
 * forwarded to the include.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratebex.R;

public class ScrollFormBinding extends ScrollableListLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root LinearLayout, slot 1 is the empty_view include declared on it, and
        // slots 2 to 13 are the views mapped by id. The 14 must match the count given to
        // mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"empty_view"}, new int[]{1}, new int[]{R.layout.empty_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.edit_input, 2);
        viewIdMap.put(R.id.clearButton, 3);
        viewIdMap.put(R.id.backButton, 4);
        viewIdMap.put(R.id.option_bar, 5);
        viewIdMap.put(R.id.option_text, 6);
        viewIdMap.put(R.id.scroll_view, 7);
        viewIdMap.put(R.id.section_title, 8);
        viewIdMap.put(R.id.shadow_frame, 9);
        viewIdMap.put(R.id.shadow_list, 10);
        viewIdMap.put(R.id.list_container, 11);
        viewIdMap.put(R.id.inner_list, 12);
        viewIdMap.put(R.id.bottom_list, 13);
    }

    /**
     * The value is -1 until the constructor's invalidateAll sets it to 2. A value of 0 means
     * nothing is pending.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ScrollFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ScrollFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // The 1 reserves observed local field 0 for the include. The arguments follow superclass
        // order, so index 4 comes first and the include is fifth.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (views.DinEditText) bindings[2]
                , (com.dratebex.databinding.MessageItemBinding2) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (views.ShadowFrameLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (views.FakeBoldTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
        );
        // Without this call, the include would request rebinds on its own instead of through this
        // binding.
        this.setContainedBinding(included);
        // The root's marker tag is cleared and this binding is stored on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear here, so the answer depends on the include.
        return included.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner means the include observes with the same lifecycle owner as this
        // binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is assigned rather than ORed in, which drops a pending 0x1. The include is
            // invalidated too, so both are rebound.
            dirtyFlags = 2;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0, the include, is the only observed field. Any other id returns
                // false.
                return onChangeEmptyView((com.dratebex.databinding.MessageItemBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    private boolean onChangeEmptyView(MessageItemBinding2 emptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true makes the base class schedule a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include runs, so a change that arrives later
            // schedules a fresh pass. Only the include has work to do.
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(included);
    }
}
