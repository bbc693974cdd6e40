package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;

import views.MoreIndexView;
import views.NoScrollViewPager;
import views.StockMajorIndex;
import views.ViewsFlipper;

/**
 * Market home binding: a root layout with a frame at slot 1 holding the empty-view include at slot
 * 2, plus views with ids in slots 3 to 25.
 */
public class MarketHomeBinding extends MainIndexBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0x1: included binding changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout mFrameContainer;

    static {
        // Twenty-six slots, which must match the count passed to mapBindings and the highest
        // index, 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include sits inside slot 1, the frame container, and is placed in slot 2.
        sIncludes.setIncludes(1, new String[] {"empty_view"}, new int[] {2}, new int[] {R.layout.k2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.I, 3);
        sViewsWithIds.put(R.id.On, 4);
        sViewsWithIds.put(R.id.Wa, 5);
        sViewsWithIds.put(R.id.Nj, 6);
        sViewsWithIds.put(R.id.Tj, 7);
        sViewsWithIds.put(R.id.fo, 8);
        sViewsWithIds.put(R.id.vb, 9);
        sViewsWithIds.put(R.id.e9, 10);
        sViewsWithIds.put(R.id.b9, 11);
        sViewsWithIds.put(R.id.Aq, 12);
        sViewsWithIds.put(R.id.uq, 13);
        sViewsWithIds.put(R.id.Gg, 14);
        sViewsWithIds.put(R.id.g6, 15);
        sViewsWithIds.put(R.id.I2, 16);
        sViewsWithIds.put(R.id.R8, 17);
        sViewsWithIds.put(R.id.Dl, 18);
        sViewsWithIds.put(R.id.so, 19);
        sViewsWithIds.put(R.id.Y8, 20);
        sViewsWithIds.put(R.id.Em, 21);
        sViewsWithIds.put(R.id.Wq, 22);
        sViewsWithIds.put(R.id.qd, 23);
        sViewsWithIds.put(R.id.V8, 24);
        sViewsWithIds.put(R.id.hm, 25);
    }

    public MarketHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Field 0 is the only included change that marks this binding dirty.
     */
    private boolean onEmptyViewChanged(MessageItemBinding2 binding, int fieldId) {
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
        // The included binding's pending work is reported as this binding's own.
        if (this.includedInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included binding on the same lifecycle owner as this one.
        this.includedInfoBinding.setLifecycleOwner(owner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the full-rebind bit, then invalidates the child so that both rebind.
            this.mDirtyFlags = 0x2L;
        }
        this.includedInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyViewChanged((MessageItemBinding2) object, fieldId);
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
        // The child's bindings run inside this binding's execute pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedInfoBinding);
    }

    private MarketHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order differs from slot order; each cast must match the view
        // type in that slot.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (LinearLayout) bindings[16],
                (MessageItemBinding2) bindings[2], (ViewsFlipper) bindings[15], (ImageView) bindings[17],
                (ImageView) bindings[24], (ImageView) bindings[20], (ImageView) bindings[11],
                (LinearLayout) bindings[10], (StockMajorIndex) bindings[5], (FrameLayout) bindings[9],
                (LinearLayout) bindings[23], (RecyclerView) bindings[14], (SlidingTabLayout) bindings[6],
                (ImageView) bindings[7], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[21],
                (MoreIndexView) bindings[4], (NoScrollViewPager) bindings[8], (LinearLayout) bindings[19],
                (ImageView) bindings[13], (LinearLayout) bindings[12], (LinearLayout) bindings[22]);
        // Relies on super having stored slot 2 as includedInfoBinding.
        setContainedBinding(this.includedInfoBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFrameContainer = (FrameLayout) bindings[1];
        // The frame is not passed to the superclass, so its tag is cleared here.
        this.mFrameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
