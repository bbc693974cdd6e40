/*
 * Connects an inflated view tree to the BarListBinding fields. The public constructor collects the
 * root and four id-matched views with ViewDataBinding.mapBindings, and the private one casts them
 * and passes them to the superclass. It then tags the root and requests a first rebind. The
 * binding has no variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public class BarListBinding2 extends BarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.base_bar, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.bar_list_first_text, 3);
        viewIds.put(R.id.bar_list_second_text, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending as soon as it exists;
     * invalidateAll replaces this with 1 and executeBindings with 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public BarListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: slot 0 is the root, and viewIds puts base_bar at 1, recycler_view
        // at 2 and the two texts at 3 and 4, which are the indices the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private BarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings read and then calling setRootTag leaves the root
        // pointing at this binding, so the binding can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only after every field is assigned.
        invalidateAll();
    }

}
