/*
 * Binds a tab-bar layout made of five tab views inside a container and a frame, passing all eight
 * mapped slots, the root included, to TabLayoutBinding2. There are no includes, observed fields or
 * expressions. dirtyFlags holds 1 after invalidateAll and 0 after executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratebex.R;

public class TabBarBinding extends TabLayoutBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // viewIdMap supplies indexes 1 to 7. Together with the root at 0, that makes the 8 slots
        // given to mapBindings.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.main_frame, 1);
        viewIdMap.put(R.id.tab_container, 2);
        viewIdMap.put(R.id.tab_first, 3);
        viewIdMap.put(R.id.tab_second, 4);
        viewIdMap.put(R.id.tab_third, 5);
        viewIdMap.put(R.id.tab_fourth, 6);
        viewIdMap.put(R.id.tab_fifth, 7);
    }

    private long dirtyFlags = -1L;

    public TabBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private TabBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // The root in slot 0, a ConstraintLayout, is handed to the superclass rather than stored
        // in a field here. The tab arguments follow superclass order, not index order: slot 6
        // comes first.
        super(bindingComponent, root, 0
                , (views.TabView) bindings[6]
                , (views.TabView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
                , (views.TabView) bindings[5]
                , (views.TabView) bindings[7]
                , (views.TabView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
        );
        // rootLayout is inherited rather than declared in this class. Clearing its tag removes the
        // marker that mapBindings used, and setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no includes, so only the local flag counts as pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit. executeBindings has nothing to evaluate, so the
            // scheduled pass just clears it again.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
