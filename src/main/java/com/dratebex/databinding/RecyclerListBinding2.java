/*
 * Binds a layout of 57 id-marked views under a root LinearLayout to the fields of
 * ActivityPanelBinding. The public constructor has mapBindings walk the view tree into a 58-slot
 * array. The private constructor casts each slot to its view type in the superclass's argument
 * order, keeps slot 0 as mRootLayout, clears its tag, stores this binding on the root and requests
 * the first rebind. There are no variables or observed fields, so the other methods only set, test
 * or clear mDirtyFlags under the object's lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dratebex.R;

public class RecyclerListBinding2 extends ActivityPanelBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this table, not the superclass argument order: for example, R.id.zk takes
        // slot 1, which the constructor casts to LinearLayout and passes as the 25th argument.
        sViewsWithIds.put(R.id.zk, 1);
        sViewsWithIds.put(R.id.ja, 2);
        sViewsWithIds.put(R.id.yc, 3);
        sViewsWithIds.put(R.id.P7, 4);
        sViewsWithIds.put(R.id.mj, 5);
        sViewsWithIds.put(R.id.pg, 6);
        sViewsWithIds.put(R.id.Qr, 7);
        sViewsWithIds.put(R.id.Mr, 8);
        sViewsWithIds.put(R.id.Bq, 9);
        sViewsWithIds.put(R.id.Hq, 10);
        sViewsWithIds.put(R.id.vq, 11);
        sViewsWithIds.put(R.id.qg, 12);
        sViewsWithIds.put(R.id.Rr, 13);
        sViewsWithIds.put(R.id.Nr, 14);
        sViewsWithIds.put(R.id.Cq, 15);
        sViewsWithIds.put(R.id.Iq, 16);
        sViewsWithIds.put(R.id.wq, 17);
        sViewsWithIds.put(R.id.rg, 18);
        sViewsWithIds.put(R.id.Sr, 19);
        sViewsWithIds.put(R.id.Or, 20);
        sViewsWithIds.put(R.id.rq, 21);
        sViewsWithIds.put(R.id.sq, 22);
        sViewsWithIds.put(R.id.qq, 23);
        sViewsWithIds.put(R.id.Dq, 24);
        sViewsWithIds.put(R.id.Jq, 25);
        sViewsWithIds.put(R.id.xq, 26);
        sViewsWithIds.put(R.id.sg, 27);
        sViewsWithIds.put(R.id.R9, 28);
        sViewsWithIds.put(R.id.sn, 29);
        sViewsWithIds.put(R.id.Z9, 30);
        sViewsWithIds.put(R.id.An, 31);
        sViewsWithIds.put(R.id.aa, 32);
        sViewsWithIds.put(R.id.Bn, 33);
        sViewsWithIds.put(R.id.ba, 34);
        sViewsWithIds.put(R.id.Cn, 35);
        sViewsWithIds.put(R.id.ca, 36);
        sViewsWithIds.put(R.id.Dn, 37);
        sViewsWithIds.put(R.id.da, 38);
        sViewsWithIds.put(R.id.En, 39);
        sViewsWithIds.put(R.id.ea, 40);
        sViewsWithIds.put(R.id.Fn, 41);
        sViewsWithIds.put(R.id.tg, 42);
        sViewsWithIds.put(R.id.S9, 43);
        sViewsWithIds.put(R.id.tn, 44);
        sViewsWithIds.put(R.id.T9, 45);
        sViewsWithIds.put(R.id.un, 46);
        sViewsWithIds.put(R.id.U9, 47);
        sViewsWithIds.put(R.id.vn, 48);
        sViewsWithIds.put(R.id.V9, 49);
        sViewsWithIds.put(R.id.wn, 50);
        sViewsWithIds.put(R.id.W9, 51);
        sViewsWithIds.put(R.id.xn, 52);
        sViewsWithIds.put(R.id.X9, 53);
        sViewsWithIds.put(R.id.yn, 54);
        sViewsWithIds.put(R.id.Y9, 55);
        sViewsWithIds.put(R.id.zn, 56);
        // R.id.Gg takes the last slot, 57, which the constructor casts to RecyclerView; adding a
        // view means adding a new slot and raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.Gg, 57);
    }

    /**
     * -1L marks all bits dirty, so a new binding reports pending work; only executeBindings brings
     * the value to 0.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public RecyclerListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 58 is one slot for the root plus one for each of the 57 ids above; an id not found in
        // the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a reader on
        // another thread sees the latest flag value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 replaces any earlier bits; requestRebind then asks for executeBindings to run
            // later.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, no change is ever reported, so in this class only
        // invalidateAll marks the binding dirty after construction.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout has no variables; the value passed in is dropped, and true is returned for
        // every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so applying the bindings comes down to clearing the dirty
        // flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view found in that slot, or construction throws
        // ClassCastException; for example, slots 4 and 5 are the two ImageButtons, passed first
        // and twenty-fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Slot 0, which has no entry in sViewsWithIds, holds the root view itself; it is kept here
        // rather than passed to the superclass.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done; setRootTag then stores this
        // binding on the root for later lookups.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field, in this class and in
        // the superclass, has been assigned.
        invalidateAll();
    }
}
