/*
 * Concrete binding for a list page built on RefreshLayoutBinding. It maps 29 view slots from the
 * inflated hierarchy, hands most of them to the superclass constructor and keeps two container
 * views of its own. Slot 2 holds an included empty_view layout, and its binding is tracked as a
 * child through includedBar. A single dirty-flag word, guarded by synchronizing on this, records
 * pending work. invalidateAll and changes in the included binding set bits, executeBindings clears
 * them and runs the included binding, and hasPendingBindings reports pending work on either side.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class ListPageBinding2 extends RefreshLayoutBinding  {

    /**
     * Describes the included layouts for mapBindings. The 29 is the total slot count. The one
     * entry places empty_view inside the view at slot 1 and stores its binding in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(
            1, new String[] {"empty_view"}, new int[] {2}, new int[] {R.layout.empty_view});
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not keyed by id
        // here: they are read back as listContainer2 and frameContainer2. Slot 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.header_icon, 6);
        sViewsWithIds.put(R.id.items_layout, 7);
        sViewsWithIds.put(R.id.item_layout_1, 8);
        sViewsWithIds.put(R.id.item_icon_1, 9);
        sViewsWithIds.put(R.id.item_layout_2, 10);
        sViewsWithIds.put(R.id.item_icon_2, 11);
        sViewsWithIds.put(R.id.item_layout_3, 12);
        sViewsWithIds.put(R.id.item_icon_3, 13);
        sViewsWithIds.put(R.id.item_layout_4, 14);
        sViewsWithIds.put(R.id.item_icon_4, 15);
        sViewsWithIds.put(R.id.item_layout_5, 16);
        sViewsWithIds.put(R.id.item_icon_5, 17);
        sViewsWithIds.put(R.id.item_layout_6, 18);
        sViewsWithIds.put(R.id.item_icon_6, 19);
        sViewsWithIds.put(R.id.item_layout_7, 20);
        sViewsWithIds.put(R.id.item_icon_7, 21);
        sViewsWithIds.put(R.id.item_layout_8, 22);
        sViewsWithIds.put(R.id.item_icon_8, 23);
        sViewsWithIds.put(R.id.item_layout_9, 24);
        sViewsWithIds.put(R.id.item_icon_9, 25);
        sViewsWithIds.put(R.id.item_layout_10, 26);
        sViewsWithIds.put(R.id.item_icon_10, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
    }
    // views
    @NonNull
    private final LinearLayout listContainer2;
    @NonNull
    private final FrameLayout frameContainer2;

    /**
     * Starts at -1L, with all bits set, so the binding counts as pending even before invalidateAll
     * runs. Bit 0x1 marks a change in the included binding and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ListPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[29] whose slots match the two tables above.
        // The 29 here must equal the count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ListPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives exactly one observed field, id 0, handled in
        // onFieldChange. The other arguments are cast from fixed slots, so changing the id table
        // means changing these indices as well.
        super(bindingComponent, root, 1
            , (MessageItemBinding2) bindings[2], (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[20]
            , (LinearLayout) bindings[22], (LinearLayout) bindings[24], (LinearLayout) bindings[26]
            , (FrameLayout) bindings[3], (LinearLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (ImageView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[5]
            , (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13]
            , (ImageView) bindings[15], (ImageView) bindings[17], (ImageView) bindings[19]
            , (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[25]
            , (ImageView) bindings[27]);
        // Registers the included binding as a child so that its changes reach this binding. This
        // happens before invalidateAll below, so the child is already attached when it is
        // invalidated.
        setContainedBinding(this.includedBar);
        this.listContainer2 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // uses.
        this.listContainer2.setTag(null);
        this.frameContainer2 = (FrameLayout) bindings[1];
        this.frameContainer2.setTag(null);
        // Tags the root with this binding so that a later DataBindingUtil lookup on the same view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id falls through and returns false,
                // and no rebind is requested.
                return onChangeEmptyView((MessageItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(MessageItemBinding2 EmptyView, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            // Sets bit 0x1 under the same lock that executeBindings and hasPendingBindings use, so
            // a concurrent clear cannot lose the mark. Returning true asks the library to schedule
            // a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing into them, so an earlier 0x1 bit is
                // replaced; for example, flags of 0x1 become 0x2. The full invalidation covers
                // that change anyway.
                mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        // The rebind is requested only after the child has been invalidated, so the scheduled pass
        // finds both sides dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are handled: the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. A change that arrives during
            // executeBindingsOn therefore sets a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work synchronously. Nothing else is bound in this
        // method.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x2, so this returns true. After
            // executeBindings they are 0, and the answer then depends only on includedBar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
