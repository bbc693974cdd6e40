/*
 * Connects a form screen's views, including a RecyclerView and a SmartRefreshLayout, to the
 * superclass fields by position, and carries no binding expressions. The constructor chain runs
 * mapBindings over root and casts each of the nine collected views to the type the superclass
 * expects. It ends with invalidateAll, so a rebind is queued as soon as the object exists. After
 * that, mDirtyFlags moves between 0x1, set by invalidateAll, and 0, set by executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;

@SuppressWarnings("unchecked")
public class DinFormBinding extends BaseDinFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
                // Slots 1 to 9 here; slot 0 is the root LinearLayout.
                sViewsWithIds.put(R.id.Mi, 1);
                sViewsWithIds.put(R.id.n5, 2);
                sViewsWithIds.put(R.id.j8, 3);
                sViewsWithIds.put(R.id.wh, 4);
                sViewsWithIds.put(R.id.X3, 5);
                sViewsWithIds.put(R.id.vj, 6);
                sViewsWithIds.put(R.id.Gg, 7);
                sViewsWithIds.put(R.id.d5, 8);
                // The view with this id ends up in slot 9 and is passed as the superclass's last
                // argument, cast to LinearLayout; a view of another type there throws
                // ClassCastException.
                sViewsWithIds.put(R.id.empty_view, 9);
    }

    public DinFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is root plus nine mapped ids; every cast index below must stay under it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DinFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 5 goes first and
        // slot 1 goes seventh.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (DinTextView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[7]
                , (EditText) bindings[4]
                , (DinTextView) bindings[1]
                , (SmartRefreshLayout) bindings[6]
                , (LinearLayout) bindings[9]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Drops the marker tag from the root now that mapBindings has read it; setRootTag then
        // ties this binding to root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so running the bindings only marks everything clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
