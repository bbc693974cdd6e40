package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

/**
 * Binding for a layout whose root is a LinearLayout with 30 further views reached by id. It
 * declares no variables and no observed fields, so binding only clears the dirty flag.
 */
public class PingResultBinding extends ScrollDetailBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, and
        // slots 1 to 30 are the views passed to the super constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.l0, 1);
        sparseIntArray.put(R.id.sh, 2);
        sparseIntArray.put(R.id.ab, 3);
        sparseIntArray.put(R.id.tc, 4);
        sparseIntArray.put(R.id.Jj, 5);
        sparseIntArray.put(R.id.Xi, 6);
        sparseIntArray.put(R.id.h3, 7);
        sparseIntArray.put(R.id.bg, 8);
        sparseIntArray.put(R.id.gg, 9);
        sparseIntArray.put(R.id.kg, 10);
        sparseIntArray.put(R.id.jg, 11);
        sparseIntArray.put(R.id.cg, 12);
        sparseIntArray.put(R.id.ig, 13);
        sparseIntArray.put(R.id.dh, 14);
        sparseIntArray.put(R.id.ch, 15);
        sparseIntArray.put(R.id.fg, 16);
        sparseIntArray.put(R.id.eg, 17);
        sparseIntArray.put(R.id.H1, 18);
        sparseIntArray.put(R.id.G1, 19);
        sparseIntArray.put(R.id.dg, 20);
        sparseIntArray.put(R.id.wr, 21);
        sparseIntArray.put(R.id.vr, 22);
        sparseIntArray.put(R.id.Dk, 23);
        sparseIntArray.put(R.id.Ck, 24);
        sparseIntArray.put(R.id.lh, 25);
        sparseIntArray.put(R.id.kh, 26);
        sparseIntArray.put(R.id.jh, 27);
        sparseIntArray.put(R.id.rh, 28);
        sparseIntArray.put(R.id.qh, 29);
        sparseIntArray.put(R.id.r1, 30);
    }

    public PingResultBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The 31 must be one more than the highest slot index in sViewsWithIds (30). A smaller
        // count would make mapBindings fail or drop views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed. Here only the bit set by invalidateAll
            // is ever used.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id even though the layout declares none, so unknown ids
        // are accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PingResultBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at that slot. Swapping slot numbers fails with a
        // ClassCastException at inflation. The 0 says no fields are observed.
        super(bindingComponent, view, 0, (BaseBar) objArr[1], (TextView) objArr[30], (DinTextView) objArr[19], (FrameLayout) objArr[18], (TextView) objArr[7], (PingTextView) objArr[3], (FakeBoldTextView) objArr[4], (TextView) objArr[8], (DinTextView) objArr[12], (LinearLayout) objArr[20], (DinTextView) objArr[17], (FrameLayout) objArr[16], (DinTextView) objArr[9], (DinTextView) objArr[13], (DinTextView) objArr[11], (TextView) objArr[10], (DinTextView) objArr[15], (FrameLayout) objArr[14], (DinTextView) objArr[27], (TextView) objArr[26], (FrameLayout) objArr[25], (TextView) objArr[29], (RelativeLayout) objArr[28], (ScrollView) objArr[2], (FakeBoldTextView) objArr[6], (DinTextView) objArr[5], (DinTextView) objArr[24], (FrameLayout) objArr[23], (DinTextView) objArr[22], (FrameLayout) objArr[21]);
        // Starts with all bits set so that a pending binding is reported before the first
        // invalidateAll.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRootView = linearLayout;
        // Clears the root's tag so the binding framework does not treat it as an unbound layout
        // tag. setRootTag then ties this binding to the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
