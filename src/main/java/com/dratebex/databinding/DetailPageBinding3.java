/*
 * Binds a detail page whose RelativeLayout root holds one included header layout and thirty-eight
 * views found by id. The public constructor lets mapBindings walk the view tree into a 40-slot
 * array. The private constructor then hands each slot, cast to its view type, to the superclass.
 * The page binds no expressions of its own, so its dirty flags only record that a rebind is due.
 * Rebinds, invalidation and lifecycle owner changes are all passed on to the included header
 * binding.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

public class DetailPageBinding3 extends DetailInfoBinding3 {

    /**
     * Describes the one include: inside the view in slot 0, the layout named base_head, inflated
     * from R.layout.u1, gets its binding stored in slot 1.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot in the bindings array, taking slots 2 to 39. With the root in slot
     * 0 and the header in slot 1, that makes the 40 slots requested in the constructor.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0x1: included header changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0, kept so its layout tag can be cleared.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.u1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Tk, 2);
        sViewsWithIds.put(R.id.q6, 3);
        sViewsWithIds.put(R.id.l6, 4);
        sViewsWithIds.put(R.id.p6, 5);
        sViewsWithIds.put(R.id.n6, 6);
        sViewsWithIds.put(R.id.o6, 7);
        sViewsWithIds.put(R.id.w6, 8);
        sViewsWithIds.put(R.id.s6, 9);
        sViewsWithIds.put(R.id.t6, 10);
        sViewsWithIds.put(R.id.r6, 11);
        sViewsWithIds.put(R.id.v6, 12);
        sViewsWithIds.put(R.id.u6, 13);
        sViewsWithIds.put(R.id.jr, 14);
        sViewsWithIds.put(R.id.ar, 15);
        sViewsWithIds.put(R.id.ni, 16);
        sViewsWithIds.put(R.id.mi, 17);
        sViewsWithIds.put(R.id.oi, 18);
        sViewsWithIds.put(R.id.pi, 19);
        sViewsWithIds.put(R.id.di, 20);
        sViewsWithIds.put(R.id.uj, 21);
        sViewsWithIds.put(R.id.gi, 22);
        sViewsWithIds.put(R.id.hi, 23);
        sViewsWithIds.put(R.id.ji, 24);
        sViewsWithIds.put(R.id.ii, 25);
        sViewsWithIds.put(R.id.ei, 26);
        sViewsWithIds.put(R.id.ci, 27);
        sViewsWithIds.put(R.id.G7, 28);
        sViewsWithIds.put(R.id.fi, 29);
        sViewsWithIds.put(R.id.li, 30);
        sViewsWithIds.put(R.id.ki, 31);
        sViewsWithIds.put(R.id.F7, 32);
        sViewsWithIds.put(R.id.I9, 33);
        sViewsWithIds.put(R.id.bq, 34);
        sViewsWithIds.put(R.id.hl, 35);
        sViewsWithIds.put(R.id.u3, 36);
        sViewsWithIds.put(R.id.A8, 37);
        sViewsWithIds.put(R.id.jl, 38);
        sViewsWithIds.put(R.id.j8, 39);
    }

    public DetailPageBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The private constructor reads slots up to 39, so this count must stay at least 40 or the
        // array reads go out of bounds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Handles changes reported by the included header. Field id 0 sets bit 0x1 under the lock and
     * returns true, which leads to a rebind. Any other field id returns false and leaves the flags
     * untouched.
     */
    private boolean onBaseHeadChanged(BaseHeadBinding binding, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedHeaderBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        this.includedHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedHeaderBinding);
    }

    /**
     * Each slot is cast to the type the superclass expects at that argument position. The slots
     * come in a different order from the arguments: slot 36 is the first view argument and slot 4
     * the second.
     */
    private DetailPageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[36], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[12], (RelativeLayout) bindings[8], (BaseHeadBinding) bindings[1],
                (TextView) bindings[32], (TextView) bindings[28], (ImageView) bindings[39], (ImageView) bindings[37],
                (TextView) bindings[33], (TextView) bindings[27], (TextView) bindings[20], (TextView) bindings[26],
                (TextView) bindings[29], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[25],
                (TextView) bindings[24], (TextView) bindings[31], (TextView) bindings[30], (TextView) bindings[17],
                (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[21],
                (TextView) bindings[2], (TextView) bindings[35], (TextView) bindings[38], (TextView) bindings[34],
                (TextView) bindings[15], (TextView) bindings[14]);
        // Links the header binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.includedHeaderBinding);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view, which is how the binding is found again from that
        // view.
        setRootTag(root);
        // Sets the dirty bit and requests the first bind, so the views get bound even if no
        // variable is ever set.
        invalidateAll();
    }
}
