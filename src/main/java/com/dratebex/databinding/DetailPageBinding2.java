/*
 * Builds the view references for a large detail page and hands them to MainPageBinding2. The
 * public constructor asks the data binding library to walk the root view and fill an array whose
 * slot numbers come from viewIdMap. The private constructor then casts each slot to its view type
 * and passes them in the parent's parameter order. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, which writes no view, so each bind pass only resets state.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;
import views.DinEditText;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

/**
 * Binds a 47-slot page layout with no variables, includes or observed fields; flags only gate the
 * first bind pass.
 */
public class DetailPageBinding2 extends MainPageBinding2 {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each put maps a view id to its array slot, 1 through 46, leaving slot 0 for the root;
        // for example R.id.l0 lands in slot 1, which the private constructor casts to BaseBar.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.l0, 1);
        viewIdMap.put(R.id.vj, 2);
        viewIdMap.put(R.id.sh, 3);
        viewIdMap.put(R.id.ab, 4);
        viewIdMap.put(R.id.tc, 5);
        viewIdMap.put(R.id.Kr, 6);
        viewIdMap.put(R.id.pq, 7);
        viewIdMap.put(R.id.tq, 8);
        viewIdMap.put(R.id.N, 9);
        viewIdMap.put(R.id.O, 10);
        viewIdMap.put(R.id.M, 11);
        viewIdMap.put(R.id.hc, 12);
        viewIdMap.put(R.id.ob, 13);
        viewIdMap.put(R.id.Pa, 14);
        viewIdMap.put(R.id.jl, 15);
        viewIdMap.put(R.id.Wm, 16);
        viewIdMap.put(R.id.Oa, 17);
        viewIdMap.put(R.id.hq, 18);
        viewIdMap.put(R.id.iq, 19);
        viewIdMap.put(R.id.Se, 20);
        viewIdMap.put(R.id.ie, 21);
        viewIdMap.put(R.id.ai, 22);
        viewIdMap.put(R.id.Re, 23);
        viewIdMap.put(R.id.q3, 24);
        viewIdMap.put(R.id.r3, 25);
        viewIdMap.put(R.id.S4, 26);
        viewIdMap.put(R.id.t, 27);
        viewIdMap.put(R.id.u, 28);
        viewIdMap.put(R.id.ed, 29);
        viewIdMap.put(R.id.o3, 30);
        viewIdMap.put(R.id.p3, 31);
        viewIdMap.put(R.id.Q4, 32);
        viewIdMap.put(R.id.r, 33);
        viewIdMap.put(R.id.s, 34);
        viewIdMap.put(R.id.s1, 35);
        viewIdMap.put(R.id.y9, 36);
        viewIdMap.put(R.id.x9, 37);
        viewIdMap.put(R.id.w9, 38);
        viewIdMap.put(R.id.Q3, 39);
        viewIdMap.put(R.id.gc, 40);
        viewIdMap.put(R.id.pqph_layout, 41);
        viewIdMap.put(R.id.pqph_price, 42);
        viewIdMap.put(R.id.pqph_chg, 43);
        viewIdMap.put(R.id.pqph_gain, 44);
        viewIdMap.put(R.id.max_num_text, 45);
        viewIdMap.put(R.id.price_text, 46);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings; invalidateAll then narrows it to 1.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public DetailPageBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 47 equals the root at slot 0 plus the 46 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a caller sees either the set or the cleared value.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is raised before requestRebind asks the library to schedule a bind pass, and
        // the lock is released first so the request is made without holding it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false: the parent is given 0 local fields, so no observable is registered that
        // could report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every id as accepted and stores nothing; there is no variable for
        // executeBindings to read.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, which is what makes hasPendingBindings turn false after a pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 33, from R.id.r, as a RelativeLayout. Each cast throws ClassCastException if the
        // inflated view in that slot has a different type.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[33]
                , (FrameLayout) bindings[34]
                , (RelativeLayout) bindings[27]
                , (FrameLayout) bindings[28]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (BaseBar) bindings[1]
                , (RecyclerView) bindings[35]
                , (RelativeLayout) bindings[30]
                , (FrameLayout) bindings[31]
                , (RelativeLayout) bindings[24]
                , (FrameLayout) bindings[25]
                , (DinTextView) bindings[39]
                , (DinEditText) bindings[32]
                , (DinEditText) bindings[26]
                , (TextView) bindings[38]
                , (RelativeLayout) bindings[37]
                , (FrameLayout) bindings[36]
                , (ImageView) bindings[17]
                , (RelativeLayout) bindings[14]
                , (PingTextView) bindings[4]
                , (TextView) bindings[13]
                , (Button) bindings[40]
                , (TextView) bindings[12]
                , (FakeBoldTextView) bindings[5]
                , (TextView) bindings[29]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[23]
                , (FrameLayout) bindings[20]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[22]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (FrameLayout) bindings[18]
                , (TextView) bindings[19]
                , (DinTextView) bindings[7]
                , (DinTextView) bindings[8]
                , (DinTextView) bindings[6]
                , (LinearLayout) bindings[41]
                , (DinTextView) bindings[42]
                , (DinTextView) bindings[43]
                , (DinTextView) bindings[44]
                , (DinTextView) bindings[45]
                , (DinTextView) bindings[46]
        );
        // Slot 0 holds the root view; its tag is cleared and setRootTag attaches this binding to
        // the root so the library can find it from the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
