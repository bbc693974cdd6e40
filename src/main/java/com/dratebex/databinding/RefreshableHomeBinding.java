/*
 * Binds a home-style LinearLayout layout for DetailPageBinding4, with a SmartRefreshLayout, a
 * plain View, an ImageView and many LinearLayout, TextView, DinTextView and FakeBoldTextView
 * fields. mapBindings fills 22 slots, the root at 0 and 21 registered ids at 1 to 21. The private
 * constructor casts each slot to its widget type in the order the superclass takes. No variables
 * or observables are bound, so dirtyFlags only tracks whether a rebind was requested, and
 * executeBindings clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.FakeBoldTextView;

public class RefreshableHomeBinding extends DetailPageBinding4 {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        // R.id.vj maps to slot 4 and becomes the SmartRefreshLayout argument; R.id.r8 maps to slot
        // 10 and is passed as a plain View, so any view type fits there.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.yk, 1);
        viewIds.put(R.id.wk, 2);
        viewIds.put(R.id.vk, 3);
        viewIds.put(R.id.vj, 4);
        viewIds.put(R.id.Pk, 5);
        viewIds.put(R.id.R, 6);
        viewIds.put(R.id.Lc, 7);
        viewIds.put(R.id.Wh, 8);
        viewIds.put(R.id.ij, 9);
        viewIds.put(R.id.r8, 10);
        viewIds.put(R.id.jj, 11);
        viewIds.put(R.id.lf, 12);
        viewIds.put(R.id.a9, 13);
        viewIds.put(R.id.uh, 14);
        viewIds.put(R.id.Tp, 15);
        viewIds.put(R.id.i1, 16);
        viewIds.put(R.id.Mp, 17);
        viewIds.put(R.id.Xp, 18);
        viewIds.put(R.id.Tr, 19);
        viewIds.put(R.id.be, 20);
        viewIds.put(R.id.Lj, 21);
    }

    public RefreshableHomeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    private RefreshableHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mapped view whose real type differs from the cast here makes this throw
        // ClassCastException, so layout edits must keep these types.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[16], (View) bindings[10], (LinearLayout) bindings[13], (FakeBoldTextView) bindings[7], (TextView) bindings[20], (TextView) bindings[12], (LinearLayout) bindings[14], (TextView) bindings[8], (LinearLayout) bindings[9], (DinTextView) bindings[11], (SmartRefreshLayout) bindings[4], (TextView) bindings[21], (TextView) bindings[3], (LinearLayout) bindings[2], (FakeBoldTextView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[17], (LinearLayout) bindings[15], (TextView) bindings[18], (TextView) bindings[19]);
        // All bits are set while superclass fields are assigned; invalidateAll then replaces this
        // with bit 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Even with nothing bound, this keeps hasPendingBindings true until executeBindings
            // runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * Returns false because the superclass was given zero observable fields.
     */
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
