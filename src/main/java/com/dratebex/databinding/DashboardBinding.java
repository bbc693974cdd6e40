/*
 * Binds a layout with a LinearLayout root: it finds 21 child views by id, hands them to
 * BaseBarDetailBinding and keeps one dirty-flag word that records whether a rebind is pending. It
 * binds no variables and watches no fields, so a rebind only clears the flags. The public
 * constructor maps the view tree, and the private constructor takes the resulting array.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

import views.BaseBar;
import views.DashView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public class DashboardBinding extends BaseBarDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 holds the root, so
        // 21 ids plus the root give the 22 slots requested below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.l0, 1);
        viewIdMap.put(R.id.Zi, 2);
        viewIdMap.put(R.id.Xi, 3);
        viewIdMap.put(R.id.Ro, 4);
        viewIdMap.put(R.id.l7, 5);
        viewIdMap.put(R.id.A3, 6);
        viewIdMap.put(R.id.If, 7);
        viewIdMap.put(R.id.ab, 8);
        viewIdMap.put(R.id.tc, 9);
        viewIdMap.put(R.id.Jj, 10);
        viewIdMap.put(R.id.Sm, 11);
        viewIdMap.put(R.id.R3, 12);
        viewIdMap.put(R.id.cd, 13);
        viewIdMap.put(R.id.Jo, 14);
        viewIdMap.put(R.id.r2, 15);
        viewIdMap.put(R.id.N3, 16);
        viewIdMap.put(R.id.l2, 17);
        viewIdMap.put(R.id.eq, 18);
        viewIdMap.put(R.id.T5, 19);
        viewIdMap.put(R.id.Dj, 20);
        viewIdMap.put(R.id.e1, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1;

    public DashboardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, viewIdMap ));
    }
    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each slot is cast to the
        // view type the parent expects, so an id that names a different view type fails here with
        // a ClassCastException.
        super(bindingComponent, view, 0
            , (BaseBar) bindings[1]
            , (DinTextView) bindings[21]
            , (DinTextView) bindings[17]
            , (DinTextView) bindings[15]
            , (DashView) bindings[6]
            , (DinTextView) bindings[16]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[19]
            , (DinTextView) bindings[5]
            , (PingTextView) bindings[8]
            , (TextView) bindings[9]
            , (DinTextView) bindings[13]
            , (TextView) bindings[7]
            , (FakeBoldTextView) bindings[3]
            , (ImageView) bindings[2]
            , (DinTextView) bindings[20]
            , (DinTextView) bindings[10]
            , (TextView) bindings[11]
            , (DinTextView) bindings[14]
            , (DinTextView) bindings[4]
            , (DinTextView) bindings[18]
            );
        this.rootLayout =  ( LinearLayout ) bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding object.
        this.rootLayout.setTag(null);
        setRootTag( view );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1 and the constructor's invalidateAll sets it to 1, so a new
            // binding reports pending work until executeBindings resets it to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object view, int fieldId) {
        // No observable field is registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables. The id is ignored, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
