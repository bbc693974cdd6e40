/*
 * Binds a LinearLayout-rooted layout for DetailBinding2 that includes base_head as toolbarBinding,
 * beside a FakeBoldTextView, eleven TextViews and a LinearLayout. mapBindings fills a
 * fourteen-slot array: slot 0 is the root, slot 1 the included binding, and slots 2 to 13 the id
 * views. The included binding is observed as local field 0, and its changes set bit 0.
 * invalidateAll sets bit 1 and cascades to toolbarBinding. hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the child as well, so the two stay in step.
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
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

import views.FakeBoldTextView;

public class DebugConfig extends DetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootView;

    static {
        // Fourteen slots: root, the included base_head in slot 1, and twelve id views in slots 2
        // to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl, 2);
        sViewsWithIds.put(R.id.m6, 3);
        sViewsWithIds.put(R.id.Z2, 4);
        sViewsWithIds.put(R.id.g0, 5);
        sViewsWithIds.put(R.id.a3, 6);
        sViewsWithIds.put(R.id.ae, 7);
        sViewsWithIds.put(R.id.b3, 8);
        sViewsWithIds.put(R.id.O1, 9);
        sViewsWithIds.put(R.id.Y2, 10);
        sViewsWithIds.put(R.id.dj, 11);
        sViewsWithIds.put(R.id.El, 12);
        sViewsWithIds.put(R.id.Ql, 13);
    }

    public DebugConfig(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 14 here must equal the IncludedLayouts size and cover the highest slot used, 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private DebugConfig(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 means one observed local field, the BaseHeadBinding. Slots are passed in parent
        // order 5, 9, 10, 4, 6, 8, 3, 1, 7, 11, 2, 12, 13, so each cast follows that list and not
        // the slot numbers.
        super(bindingComponent, view, 1, (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (BaseHeadBinding) bindings[1], (TextView) bindings[7], (LinearLayout) bindings[11], (FakeBoldTextView) bindings[2], (TextView) bindings[12], (TextView) bindings[13]);
        mDirtyFlags = -1;
        // Needs toolbarBinding, which super assigned just above, and must come before
        // invalidateAll reaches into the child.
        setContainedBinding(this.toolbarBinding);
        mRootView = ((LinearLayout) bindings[0]);
        mRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent's own bits are checked first; the child is asked only when they are
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, for a full invalidate. A header change ORs in bit 0, so both
            // together read as 3.
            mDirtyFlags = 2;
        }
        // Cascades the invalidate so the included header is rebound in the same pass.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHeadBinding, int fieldId) {
        // Only a change to field id 0 of the header marks this binding dirty and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, which lets a change raised
            // meanwhile mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // Forces the included header's pending bindings to run in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
