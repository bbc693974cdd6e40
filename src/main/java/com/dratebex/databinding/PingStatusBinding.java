/*
 * Binds a small LinearLayout layout with four mapped views, a PingTextView, a DinTextView and two
 * TextViews, for PingTextBinding. mapBindings fills five slots, the root at 0 and the ids at 1 to
 * 4, and the private constructor casts them in slot order. With no variables or observable fields,
 * dirtyFlags only records a requested rebind, which executeBindings clears.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

import views.DinTextView;
import views.PingTextView;

public class PingStatusBinding extends PingTextBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slot order matches argument order here: R.id.ab in slot 1 becomes the PingTextView and
        // R.id.Sm in slot 4 the last TextView.
        viewIds.put(R.id.ab, 1);
        viewIds.put(R.id.tc, 2);
        viewIds.put(R.id.Jj, 3);
        viewIds.put(R.id.Sm, 4);
    }

    public PingStatusBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private PingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PingTextView) bindings[1], (TextView) bindings[2], (DinTextView) bindings[3], (TextView) bindings[4]);
        // All bits are set first; invalidateAll then leaves only bit 1 and schedules the first
        // rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the 64-bit flag, which Java does not promise to read or write as a whole
        // without it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores every variable and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
