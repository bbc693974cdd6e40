/*
 * Binds a layout rooted at a LinearLayout with two EditText fields, an ImageView, a RecyclerView,
 * two RelativeLayout rows, a LinearLayout and seven TextViews. The public constructor resolves ids
 * to slots through the static table and mapBindings. The private constructor casts the 14 child
 * slots into the superclass order and keeps slot 0 as the root. Nothing is bound from data, so the
 * dirty flag only tracks whether a rebind has been requested.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratebex.R;

public class ContentFormBinding extends FormListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 14 each take one id. For example, R.id.Gg at slot 2 becomes the RecyclerView,
        // and R.id.j8 at slot 4 becomes the ImageView.
        sViewsWithIds.put(R.id.yk, 1);
        sViewsWithIds.put(R.id.Gg, 2);
        sViewsWithIds.put(R.id.Rq, 3);
        sViewsWithIds.put(R.id.j8, 4);
        sViewsWithIds.put(R.id.Qq, 5);
        sViewsWithIds.put(R.id.ia, 6);
        sViewsWithIds.put(R.id.la, 7);
        sViewsWithIds.put(R.id.lg, 8);
        sViewsWithIds.put(R.id.vg, 9);
        sViewsWithIds.put(R.id.Sq, 10);
        sViewsWithIds.put(R.id.Bf, 11);
        sViewsWithIds.put(R.id.xk, 12);
        sViewsWithIds.put(R.id.yf, 13);
        sViewsWithIds.put(R.id.tf, 14);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public ContentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping; setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without storing the value; no field here holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
