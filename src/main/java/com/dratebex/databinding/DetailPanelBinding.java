/*
 * Binds a layout of 31 id-marked views plus its root to the fields declared in StatsGridBinding.
 * mapBindings fills a 32-slot array from the view tree. The private constructor passes every slot,
 * root included, to the superclass in the superclass's argument order, then tags the root with
 * this binding and requests a first rebind. With no variables or observed fields, the binding
 * methods only track mDirtyFlags: a nonzero value means a rebind is pending, and executeBindings
 * resets it to 0.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratebex.R;

public class DetailPanelBinding extends StatsGridBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 31 of the bindings array; the count of 32 passed to mapBindings
        // must stay above the highest slot so that each index fits the array.
        sViewsWithIds.put(R.id.ck, 1);
        sViewsWithIds.put(R.id.dq, 2);
        sViewsWithIds.put(R.id.cq, 3);
        sViewsWithIds.put(R.id.Lp, 4);
        sViewsWithIds.put(R.id.Kp, 5);
        sViewsWithIds.put(R.id.j9, 6);
        sViewsWithIds.put(R.id.i9, 7);
        sViewsWithIds.put(R.id.k6, 8);
        sViewsWithIds.put(R.id.b7, 9);
        sViewsWithIds.put(R.id.a7, 10);
        sViewsWithIds.put(R.id.kc, 11);
        sViewsWithIds.put(R.id.jc, 12);
        sViewsWithIds.put(R.id.l9, 13);
        sViewsWithIds.put(R.id.k9, 14);
        sViewsWithIds.put(R.id.c6, 15);
        sViewsWithIds.put(R.id.Fj, 16);
        sViewsWithIds.put(R.id.Ej, 17);
        sViewsWithIds.put(R.id.w7, 18);
        sViewsWithIds.put(R.id.v7, 19);
        sViewsWithIds.put(R.id.Zp, 20);
        sViewsWithIds.put(R.id.Yp, 21);
        sViewsWithIds.put(R.id.Ap, 22);
        sViewsWithIds.put(R.id.zp, 23);
        sViewsWithIds.put(R.id.P3, 24);
        sViewsWithIds.put(R.id.O3, 25);
        sViewsWithIds.put(R.id.p9, 26);
        sViewsWithIds.put(R.id.o9, 27);
        sViewsWithIds.put(R.id.gr, 28);
        sViewsWithIds.put(R.id.fr, 29);
        sViewsWithIds.put(R.id.v4, 30);
        sViewsWithIds.put(R.id.u4, 31);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DetailPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings runs inside the this(...) call because no instance code may run before the
        // superclass constructor; it returns the views indexed by slot, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1;
        }
        // The flag is set to 1 under the lock before requestRebind asks for executeBindings to
        // run; hasPendingBindings stays true until that run clears the flag.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private DetailPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's constructor order, not slot order: for example, the
        // first view is slot 25, mapped from R.id.O3, and slot 0, the root, is passed as a
        // LinearLayout in the seventeenth position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        rowThree.setTag(null);
        // setRootTag stores this binding on root so that later lookups of that view return it;
        // invalidateAll comes last so the first rebind is requested only after every field is set.
        setRootTag(root);
        invalidateAll();
    }
}
