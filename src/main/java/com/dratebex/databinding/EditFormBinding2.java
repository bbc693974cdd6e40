/*
 * Binds a form layout with a LinearLayout root that includes one header layout as a nested
 * binding. mapBindings fills 17 slots: the root at 0, the included header binding at 1 and 15
 * views by id at 2 to 16, and all of these are passed to EditFormBinding. The header is registered
 * as a contained binding. Invalidation, the lifecycle owner, pending checks and execution are all
 * forwarded to it, so both layouts rebind together. dirtyFlags uses bit 0x2 for a full invalidate
 * and bit 0x1 for a change reported by the header.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

public class EditFormBinding2 extends EditFormBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits under the view in slot 0 and is known by the tag name base_head. Its
        // binding is placed in slot 1.
        includedLayouts.setIncludes(0
            , new String[] {"base_head"}
            , new int[] {1} 
            , new int[] {R.layout.u1}
            );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tc, 2);
        viewIdMap.put(R.id.f0, 3);
        viewIdMap.put(R.id.Fp, 4);
        viewIdMap.put(R.id.g0, 5);
        viewIdMap.put(R.id.jl, 6);
        viewIdMap.put(R.id.Hp, 7);
        viewIdMap.put(R.id.d0, 8);
        viewIdMap.put(R.id.sj, 9);
        viewIdMap.put(R.id.kl, 10);
        viewIdMap.put(R.id.qj, 11);
        viewIdMap.put(R.id.rj, 12);
        viewIdMap.put(R.id.tj, 13);
        viewIdMap.put(R.id.v, 14);
        viewIdMap.put(R.id.Sf, 15);
        viewIdMap.put(R.id.N2, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public EditFormBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewIdMap ));
    }
    private EditFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base class to watch one observable field: the header binding at index 0,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, view, 1
            , (EditText) bindings[14]
            , (EditText) bindings[8]
            , (RelativeLayout) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[16]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[15]
            , (ImageView) bindings[11]
            , (EditText) bindings[12]
            , (RelativeLayout) bindings[9]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            );
        // Registering the header as contained lets its rebind requests go through this binding.
        setContainedBinding(includedBinding);
        this.rootLayout =  ( LinearLayout ) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag( view );
        invalidateAll();
    }
    private boolean onChangeIncludedBinding( BaseHeadBinding includedBinding, int fieldId ) {
        // fieldId 0 means the whole header changed. It sets bit 0x1, so flags at 0 become 1 and
        // hasPendingBindings turns true. Any other field id is ignored and returns false.
        if ( fieldId == 0 ) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            // The header's own pending work counts too, so a rebind is reported even when only the
            // header is dirty.
            if (includedBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the header on the same lifecycle owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes both layouts refresh on the next frame.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        switch (index) {
                case 0 :
                    return onChangeIncludedBinding((BaseHeadBinding) view, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, after this binding's flags are
        // cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
