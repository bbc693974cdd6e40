package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.chart.OneDayView;

/**
 * Base binding for the one-day chart layout; each field is a view looked up once when the binding
 * is created, so callers reuse these instead of calling findViewById.
 */
public abstract class OneDayChartBinding extends ViewDataBinding {
    @NonNull
    public final View container;

    @NonNull
    public final OneDayView oneDayView;

    @NonNull
    public final FrameLayout leftLayout;

    @NonNull
    public final FrameLayout rightLayout;

    @NonNull
    public final RecyclerView mxRv;

    /** The "latest" button over the trade list, shown once the list is scrolled away from the newest trade. */
    @NonNull
    public final LinearLayout latestLayout;

    /** The trade list's title, shown only while there are trades. */
    @NonNull
    public final TextView boldText;

    /**
     * Arguments arrive in the order the layout declares its views; the subclass must pass them in
     * that order or fields get the wrong views.
     */
    protected OneDayChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View container, OneDayView oneDayView, FrameLayout leftLayout, FrameLayout rightLayout,
            RecyclerView mxRv, LinearLayout latestLayout, TextView boldText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.oneDayView = oneDayView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.mxRv = mxRv;
        this.latestLayout = latestLayout;
        this.boldText = boldText;
    }

    @NonNull
    public static OneDayChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so any adapters registered there apply to this
        // layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OneDayChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OneDayChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params; the view is added to it
        // only when attachToRoot is true.
        return ViewDataBinding.<OneDayChartBinding>inflateInternal(inflater, R.layout.layout_id_s2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OneDayChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OneDayChartBinding>inflateInternal(inflater, R.layout.layout_id_s2, null, false, component);
    }

    public static OneDayChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneDayChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the bind call cannot map its children to
        // these fields.
        return (OneDayChartBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_s2);
    }
}
