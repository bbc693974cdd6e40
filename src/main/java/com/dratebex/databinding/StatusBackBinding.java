/*
 * Binds a RelativeLayout root that holds a status view, a title bar with back, icon and text
 * controls, a content container and a progress indicator. Each is exposed as a typed field, and no
 * variables or expressions are bound. mapBindings fills an eleven-slot array, and the private
 * constructor casts slots 1 to 10 to the types the superclass declares. The only state is
 * dirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears under
 * the object lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

import views.BackView;
import views.CoolIndicator;
import views.StatusView;

public class StatusBackBinding extends BackBarStatusBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts nonzero (-1), so a new binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        // Ten ids take slots 1 to 10. The size 11 given to mapBindings counts the root in slot 0
        // as well.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_view, 1);
        viewsWithIds.put(R.id.title_bar, 2);
        viewsWithIds.put(R.id.back_view, 3);
        viewsWithIds.put(R.id.backButton, 4);
        viewsWithIds.put(R.id.rightText, 5);
        viewsWithIds.put(R.id.action_icon, 6);
        viewsWithIds.put(R.id.leftIcon, 7);
        viewsWithIds.put(R.id.more_text, 8);
        viewsWithIds.put(R.id.content_container, 9);
        viewsWithIds.put(R.id.progress_indicator, 10);
    }

    public StatusBackBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private StatusBackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observed fields. The order is the superclass's: bindings[3]
        // (back_view) comes first and bindings[9] (content_container) last. A cast fails with
        // ClassCastException if a view's type no longer matches.
        super(bindingComponent, root, 0
            , (BackView) bindings[3]
            , (ImageButton) bindings[4]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (CoolIndicator) bindings[10]
            , (StatusView) bindings[1]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[9]
            );
        // The root is a RelativeLayout here, not a LinearLayout. Slot 0 must therefore hold that
        // type, or this cast fails.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty. requestRebind then schedules the pass that
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this always returns false.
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
            // No views are set from data, so clearing the flags completes the pass.
            dirtyFlags = 0;
        }
    }
}
