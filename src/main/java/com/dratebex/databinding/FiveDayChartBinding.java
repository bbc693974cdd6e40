/*
 * Binds the layout R.layout.five_day_chart, whose one referenced view is exposed as the final
 * field fiveDayView. The inflateView and bindView overloads fill in the default binding component
 * when none is given. They then end in ViewDataBinding's inflateInternal or bind with this layout
 * id and cast the result to this class.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.chart.FiveDayView;

public abstract class FiveDayChartBinding extends ViewDataBinding {

    @NonNull
    public final FiveDayView fiveDayView;

    /**
     * Besides the root and the count for ViewDataBinding, only the chart view is passed in. It is
     * stored as given, without a null check.
     */
    protected FiveDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FiveDayView fiveDayView) {
        super( _bindingComponent, _root, _localFieldCount );
        this.fiveDayView = fiveDayView;
    }

    @Deprecated
    public static FiveDayChartBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this view is of another
        // class.
        return (FiveDayChartBinding) bind( _bindingComponent, view, R.layout.five_day_chart );
    }

    @NonNull
    public static FiveDayChartBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static FiveDayChartBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static FiveDayChartBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FiveDayChartBinding) inflateInternal( inflater, R.layout.five_day_chart, root, attachToRoot, _bindingComponent );
    }

    @Deprecated
    @NonNull
    public static FiveDayChartBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add
        // getRoot() to a container, and the top view gets no parent layout parameters.
        return (FiveDayChartBinding) inflateInternal( inflater, R.layout.five_day_chart, null, false, _bindingComponent );
    }

    public static FiveDayChartBinding bindView(@NonNull View view) {
        return bindView( view, DataBindingUtil.getDefaultComponent() );
    }
}
