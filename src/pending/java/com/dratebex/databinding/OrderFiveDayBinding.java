package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.PingTextView;
import views.chart.OrderFiveDayView;

/**
 * Binding for the five-day quote layout with the chart; like the other generated bindings here it
 * holds no variables and only tracks one dirty flag.
 */
public class OrderFiveDayBinding extends QuoteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 21 index the array from mapBindings; slot 0 is the root FrameLayout, which is
        // why the array size below is 22.
        viewIdMap.put(R.id.fiveDayPingText, 1);
        viewIdMap.put(R.id.fiveDayNameText, 2);
        viewIdMap.put(R.id.fiveDayPriceText, 3);
        viewIdMap.put(R.id.fiveDayCodeText, 4);
        viewIdMap.put(R.id.action_cancel, 5);
        viewIdMap.put(R.id.fiveDayChangeText, 6);
        viewIdMap.put(R.id.fiveDayOpenText, 7);
        viewIdMap.put(R.id.fiveDayVolumeText, 8);
        viewIdMap.put(R.id.fiveDayTurnoverText, 9);
        viewIdMap.put(R.id.fiveDayHighText, 10);
        viewIdMap.put(R.id.fiveDayLowText, 11);
        viewIdMap.put(R.id.fiveDayCloseText, 12);
        viewIdMap.put(R.id.chartLabelText, 13);
        viewIdMap.put(R.id.chartPriceText, 14);
        viewIdMap.put(R.id.fiveDayChart, 15);
        viewIdMap.put(R.id.chartChangeText, 16);
        viewIdMap.put(R.id.chartLayout, 17);
        viewIdMap.put(R.id.action_detail, 18);
        viewIdMap.put(R.id.action_buy, 19);
        viewIdMap.put(R.id.action_modify, 20);
        viewIdMap.put(R.id.action_sell, 21);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    public OrderFiveDayBinding(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 22 is the root plus 21 mapped ids; it must grow with every id added above, or the
        // constructor casts will read out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    private OrderFiveDayBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The argument order follows the superclass constructor, not slot order, so each cast has
        // to match the view type at its slot; a mismatch throws ClassCastException at inflation.
        super(bindingComponent, root, 0
                , (LinearLayout) objects[17]
                , (DinTextView) objects[7]
                , (DinTextView) objects[14]
                , (TextView) objects[13]
                , (OrderFiveDayView) objects[15]
                , (DinTextView) objects[16]
                , (DinTextView) objects[10]
                , (ImageView) objects[5]
                , (TextView) objects[18]
                , (TextView) objects[4]
                , (DinTextView) objects[6]
                , (PingTextView) objects[1]
                , (TextView) objects[20]
                , (TextView) objects[19]
                , (TextView) objects[2]
                , (TextView) objects[21]
                , (DinTextView) objects[3]
                , (DinTextView) objects[11]
                , (DinTextView) objects[9]
                , (DinTextView) objects[12]
                , (DinTextView) objects[8]
        );
        // The root is in slot 0 and not passed to the superclass, so this class keeps it itself.
        this.rootLayout = (FrameLayout) objects[0];
        // Removes the layout tag after mapping so the root is not mapped twice.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so resetting the flag is the whole of the work.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because dirtyFlags begins at -1 and is set to 1 by invalidateAll; only
            // executeBindings brings it to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored.
        return true;
    }
}
