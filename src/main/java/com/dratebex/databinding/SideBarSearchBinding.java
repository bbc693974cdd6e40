/*
 * Ties a seven-slot layout to ContactPickerBinding. The data binding library fills an array from
 * the root view. The private constructor casts slots 1 to 6 into the parent's views in the
 * parent's parameter order, and slot 0 stays the root. With no variables or observed fields, the
 * dirty flag only gates the first bind pass.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import picker.SideBar;

import views.DinEditText;

public class SideBarSearchBinding extends ContactPickerBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot numbers index the mapBindings array; R.id.G4 in slot 1 becomes the DinEditText
        // passed third to the parent.
        viewIdMap.put(R.id.G4, 1);
        viewIdMap.put(R.id.T0, 2);
        viewIdMap.put(R.id.U, 3);
        viewIdMap.put(R.id.Pg, 4);
        viewIdMap.put(R.id.Vh, 5);
        viewIdMap.put(R.id.Wl, 6);
    }

    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public SideBarSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 covers the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private SideBarSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot order: slot 3 (R.id.U) goes first as a TextView and slot 2
        // (R.id.T0) second as an ImageButton.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageButton) bindings[2]
                , (DinEditText) bindings[1]
                , (RecyclerView) bindings[4]
                , (SideBar) bindings[5]
                , (TextView) bindings[6]
        );
        // The root LinearLayout is slot 0; after its tag is cleared, setRootTag links the root
        // view back to this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
