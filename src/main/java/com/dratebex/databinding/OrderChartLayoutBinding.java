/*
 * Wraps an inflated R.layout.order_chart_layout tree in a data binding object whose public final
 * fields reach its seventeen named views: a LinearLayout, seven TextViews, seven DinTextViews, an
 * OrderFiveDayView and a PingTextView. The static factories only forward to ViewDataBinding.bind
 * or inflateInternal with this layout id, and the binding mapper constructs the concrete subclass
 * that supplies the views. Calls that omit a component use DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.PingTextView;
import views.chart.OrderFiveDayView;

/**
 * Being abstract, it is obtained through the static factories below rather than constructed
 * directly.
 */
public abstract class OrderChartLayoutBinding extends ViewDataBinding {

   
    @NonNull
    public final LinearLayout linearLayout;
   
    @NonNull
    public final TextView textViewFirst;
   
    @NonNull
    public final OrderFiveDayView orderFiveDayView;
   
    @NonNull
    public final DinTextView dinTextFirst;
   
    @NonNull
    public final TextView textViewSecond;
   
    @NonNull
    public final TextView textViewThird;
   
    @NonNull
    public final TextView textViewFourth;
   
    @NonNull
    public final PingTextView pingTextView;
   
    @NonNull
    public final TextView textViewFifth;
   
    @NonNull
    public final DinTextView dinTextSecond;
   
    @NonNull
    public final DinTextView dinTextThird;
   
    @NonNull
    public final DinTextView dinTextFourth;
   
    @NonNull
    public final DinTextView dinTextFifth;
   
    @NonNull
    public final TextView textViewSixth;
   
    @NonNull
    public final DinTextView dinTextSixth;
   
    @NonNull
    public final DinTextView dinTextSeventh;
   
    @NonNull
    public final TextView textViewSeventh;
    /**
     * Seven parameters share the TextView type and seven the DinTextView type. A call that swaps
     * two of them still compiles but wires each field to the wrong view, so the order here has to
     * match the order in which the subclass passes them.
     */
    protected OrderChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout linearLayout
        ,TextView textViewFirst
        ,OrderFiveDayView orderFiveDayView
        ,DinTextView dinTextFirst
        ,TextView textViewSecond
        ,TextView textViewThird
        ,TextView textViewFourth
        ,PingTextView pingTextView
        ,TextView textViewFifth
        ,DinTextView dinTextSecond
        ,DinTextView dinTextThird
        ,DinTextView dinTextFourth
        ,DinTextView dinTextFifth
        ,TextView textViewSixth
        ,DinTextView dinTextSixth
        ,DinTextView dinTextSeventh
        ,TextView textViewSeventh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.textViewFirst = textViewFirst;
        this.orderFiveDayView = orderFiveDayView;
        this.dinTextFirst = dinTextFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.pingTextView = pingTextView;
        this.textViewFifth = textViewFifth;
        this.dinTextSecond = dinTextSecond;
        this.dinTextThird = dinTextThird;
        this.dinTextFourth = dinTextFourth;
        this.dinTextFifth = dinTextFifth;
        this.textViewSixth = textViewSixth;
        this.dinTextSixth = dinTextSixth;
        this.dinTextSeventh = dinTextSeventh;
        this.textViewSeventh = textViewSeventh;
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static OrderChartLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper returns this type for order_chart_layout, so the view
        // passed in has to be the root of a tree inflated from that layout.
        return ((OrderChartLayoutBinding)ViewDataBinding.bind(component, view, R.layout.order_chart_layout));
    }

    @NonNull
    public static OrderChartLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderChartLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the same tree as the four-argument overload, with the default component filled
        // in. When attachToRoot is true, the new tree is added to root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static OrderChartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((OrderChartLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_chart_layout, root, attachToRoot, component));
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static OrderChartLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and an attachToRoot of false mean the tree is returned detached, and its
        // root gets no layout params from a parent.
        return ((OrderChartLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_chart_layout, null, false, component));
    }

    public static OrderChartLayoutBinding bind(@NonNull View view) {
        // Shorthand for bindWithComponent with the default component, which stays null unless one
        // was set through DataBindingUtil.setDefaultComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
