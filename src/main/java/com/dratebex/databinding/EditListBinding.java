/*
 * Binds a search-style screen whose root RelativeLayout includes the base_head layout and holds
 * five more views mapped by id, handing them to SearchBinding as typed fields. The included header
 * binding, kept in headerLayout, is the only observed local field. Its change callback sets bit 1
 * of mDirtyFlags, while invalidateAll sets bit 2 and also invalidates the header.
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on headerLayout too, so the
 * header follows this binding's lifecycle owner and is rebound in the same pass.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class EditListBinding extends SearchBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final RelativeLayout mRootView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // the root view (index 0) includes the base_head layout as binding 1
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.u1});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is taken by the include, so the id-mapped views fill slots 2 to 6.
        sparseIntArray.put(R.id.Q9, 2);
        sparseIntArray.put(R.id.j8, 3);
        sparseIntArray.put(R.id.G4, 4);
        sparseIntArray.put(R.id.pa, 5);
        sparseIntArray.put(R.id.Gg, 6);
    }

    public EditListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 7 slots: root, included header and the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHeadBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids return false with the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORed in so a pending full invalidation (2) stays set; both together give 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are found to be 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included header on the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, since a full rebind covers the header change too.
            this.mDirtyFlags = 2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headerLayout, registered by the count 1 passed to super.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header is executed after this binding's flags are cleared, within the same rebind.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    private EditListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order follows sViewsWithIds, e.g. R.id.G4 was put at 4, so objArr[4] becomes the
        // EditText; objArr[1] is the header binding from the include.
        super(bindingComponent, view, 1, (EditText) objArr[4], (BaseHeadBinding) objArr[1], (ImageView) objArr[3], (LinearLayout) objArr[2], (FrameLayout) objArr[5], (RecyclerView) objArr[6]);
        this.mDirtyFlags = -1L;
        // Registers this binding as the header's container before invalidateAll also invalidates
        // the header.
        setContainedBinding(this.headerLayout);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mRootView = relativeLayout;
        relativeLayout.setTag(null);
        // Tags the root with this binding for later lookup from the view.
        setRootTag(view);
        invalidateAll();
    }
}
