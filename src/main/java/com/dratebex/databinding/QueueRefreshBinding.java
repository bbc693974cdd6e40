/*
 * Binds a linear root that holds a title bar, a SmartRefreshLayout, a queue label, a count text
 * and a QueueView to typed superclass fields, with no variables or expressions. mapBindings fills
 * six slots from the id table, and the private constructor passes slots 1 to 5 on in the
 * superclass's parameter order. dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under the object lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinTextView;
import views.QueueView;

public class QueueRefreshBinding extends QueueBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * The initial -1 is nonzero, so the binding reports pending work from creation.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // Five ids take slots 1 to 5. The size 6 passed to mapBindings includes the root in slot
        // 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.refresh_layout, 2);
        viewsWithIds.put(R.id.queue_label, 3);
        viewsWithIds.put(R.id.count_text, 4);
        viewsWithIds.put(R.id.queue_view, 5);
    }

    public QueueRefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private QueueRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observed fields. The arguments are in superclass order, so
        // refresh_layout (slot 2) is passed last.
        super(bindingComponent, root, 0
            , (BaseBar) bindings[1]
            , (TextView) bindings[3]
            , (DinTextView) bindings[4]
            , (QueueView) bindings[5]
            , (SmartRefreshLayout) bindings[2]
            );
        // Slot 0 is the root LinearLayout. Its tag is nulled, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mark the binding dirty before
                // requestRebind schedules a pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values come from data, so a pass only resets the flags.
            dirtyFlags = 0;
        }
    }
}
