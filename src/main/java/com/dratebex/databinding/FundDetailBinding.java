/*
 * Binds a fund-detail layout rooted in a LinearLayout, with 38 mapped views that include a
 * ViewsFlipper, a NestedScrollView, an IPOProgressView and many DinTextView, TextView and
 * ImageView fields. The public constructor runs mapBindings to fill an array of slots. The private
 * one casts each slot and hands it to FlipperPageBinding in the order that superclass takes, then
 * marks the binding dirty. Because no variables or observables are bound, the dirty flag only
 * tracks a pending rebind, and executeBindings clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

import views.DinTextView;
import views.DynamicExpandableTextView;
import views.FakeBoldTextView;
import views.IPOProgressView;
import views.PingTextView;
import views.ViewsFlipper;

public class FundDetailBinding extends FlipperPageBinding {
    @androidx.annotation.Nullable
    private static final IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        // Each id gets its own slot from 1 to 38, but the constructor arguments do not follow this
        // order. For example, slot 25 (R.id.I0) is passed first as a TextView and slot 24
        // (R.id.J0) second as a FakeBoldTextView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sh, 1);
        viewIds.put(R.id.N8, 2);
        viewIds.put(R.id.Zq, 3);
        viewIds.put(R.id.Jj, 4);
        viewIds.put(R.id.ab, 5);
        viewIds.put(R.id.tc, 6);
        viewIds.put(R.id.h9, 7);
        viewIds.put(R.id.lc, 8);
        viewIds.put(R.id.mc, 9);
        viewIds.put(R.id.nf, 10);
        viewIds.put(R.id.O6, 11);
        viewIds.put(R.id.P6, 12);
        viewIds.put(R.id.Xq, 13);
        viewIds.put(R.id.Yq, 14);
        viewIds.put(R.id.Np, 15);
        viewIds.put(R.id.Pp, 16);
        viewIds.put(R.id.Op, 17);
        viewIds.put(R.id.Qp, 18);
        viewIds.put(R.id.ah, 19);
        viewIds.put(R.id.Zg, 20);
        viewIds.put(R.id.bh, 21);
        viewIds.put(R.id.ih, 22);
        viewIds.put(R.id.hh, 23);
        viewIds.put(R.id.J0, 24);
        viewIds.put(R.id.I0, 25);
        viewIds.put(R.id.j7, 26);
        viewIds.put(R.id.g6, 27);
        viewIds.put(R.id.I2, 28);
        viewIds.put(R.id.R8, 29);
        viewIds.put(R.id.Dl, 30);
        viewIds.put(R.id.so, 31);
        viewIds.put(R.id.Y8, 32);
        viewIds.put(R.id.Em, 33);
        viewIds.put(R.id.Wq, 34);
        viewIds.put(R.id.qd, 35);
        viewIds.put(R.id.V8, 36);
        viewIds.put(R.id.hm, 37);
        viewIds.put(R.id.bl, 38);
    }

    public FundDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 39 slots cover the root at 0 and the 38 registered ids; a registered id not found in the
        // tree leaves its slot null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includes, viewIds));
    }

    private FundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mapped view whose real type differs from the cast named here makes construction throw
        // ClassCastException, so layout edits must keep these types.
        super(bindingComponent, root, 0, (TextView) bindings[25], (FakeBoldTextView) bindings[24], (LinearLayout) bindings[28], (ViewsFlipper) bindings[27], (DinTextView) bindings[11], (TextView) bindings[12], (DynamicExpandableTextView) bindings[26], (IPOProgressView) bindings[2], (ImageView) bindings[29], (ImageView) bindings[36], (ImageView) bindings[32], (DinTextView) bindings[7], (PingTextView) bindings[5], (DinTextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (LinearLayout) bindings[35], (DinTextView) bindings[10], (DinTextView) bindings[20], (FrameLayout) bindings[19], (TextView) bindings[21], (DinTextView) bindings[23], (FrameLayout) bindings[22], (NestedScrollView) bindings[1], (DinTextView) bindings[4], (TextView) bindings[38], (TextView) bindings[30], (TextView) bindings[37], (TextView) bindings[33], (LinearLayout) bindings[31], (DinTextView) bindings[15], (DinTextView) bindings[17], (TextView) bindings[16], (TextView) bindings[18], (LinearLayout) bindings[34], (DinTextView) bindings[13], (TextView) bindings[14], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses; once set, hasPendingBindings returns true
            // until executeBindings runs.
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

    /**
     * No variables exist in this layout, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    /**
     * The superclass was given 0 as its observable field count, so no change callback ever marks
     * this binding dirty.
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
