/*
 * Binds a viewer layout whose root RelativeLayout holds a base bar, a PDFView and a progress
 * indicator, and passes them to PdfViewerBinding. Nothing is included or bound, so the dirty flag
 * only marks a pending full refresh, which executeBindings clears.
 */
package com.dratebex.databinding;

import android.view.View;

import com.dratebex.R;

public class PdfViewBinding extends PdfViewerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    /**
     * View representing this element.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        // Null because there is no include. Four slots hold the root at 0 and the views at 1 to 3.
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_bar, 1);
        sViewsWithIds.put(R.id.pdf_view, 2);
        sViewsWithIds.put(R.id.progress_indicator, 3);
    }

    public PdfViewBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private PdfViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (views.BaseBar) bindings[1], (com.github.barteksc.pdfviewer.PDFView) bindings[2], (views.CoolIndicator) bindings[3]);
        // The root cast is RelativeLayout here, so the layout's root must be one or this cast
        // throws.
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Sets bit 0x1 and schedules a pass. executeBindings later resets the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are registered, so nothing can report a change.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object object) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
