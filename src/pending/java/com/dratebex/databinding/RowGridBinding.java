package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;

/**
 * Represents a data binding layout.
 */
public abstract class RowGridBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar networkTip;

    @NonNull
    public final RelativeLayout row1Layout;

    @NonNull
    public final DinTextView amountText;

    @NonNull
    public final RelativeLayout row2Layout;

    @NonNull
    public final RelativeLayout row3Layout;

    @NonNull
    public final TextView label1Text;

    @NonNull
    public final RelativeLayout row4Layout;

    @NonNull
    public final TextView label2Text;

    @NonNull
    public final RelativeLayout row5Layout;

    @NonNull
    public final TextView label3Text;

    @NonNull
    public final RelativeLayout row6Layout;

    @NonNull
    public final RelativeLayout row7Layout;

    @NonNull
    public final RelativeLayout row8Layout;

    @NonNull
    public final TextView label4Text;

    @NonNull
    public final RelativeLayout row9Layout;

    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_grid, null, false, component);
    }

    /**
     * Uses the default component; the view must come from row_grid or the cast fails.
     */
    public static RowGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowGridBinding) ViewDataBinding.bind(component, view, R.layout.row_grid);
    }

    /**
     * Initializes a new RowGridBinding instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected RowGridBinding(Object component, View rootView, int localFieldCount,
        BaseBar networkTip, RelativeLayout row1Layout, DinTextView amountText,
        RelativeLayout row2Layout, RelativeLayout row3Layout, TextView label1Text,
        RelativeLayout row4Layout, TextView label2Text, RelativeLayout row5Layout,
        TextView label3Text, RelativeLayout row6Layout, RelativeLayout row7Layout,
        RelativeLayout row8Layout, TextView label4Text, RelativeLayout row9Layout) {
        super(component, rootView, localFieldCount);
        this.networkTip = networkTip;
        this.row1Layout = row1Layout;
        this.amountText = amountText;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.label1Text = label1Text;
        this.row4Layout = row4Layout;
        this.label2Text = label2Text;
        this.row5Layout = row5Layout;
        this.label3Text = label3Text;
        this.row6Layout = row6Layout;
        this.row7Layout = row7Layout;
        this.row8Layout = row8Layout;
        this.label4Text = label4Text;
        this.row9Layout = row9Layout;
    }

}
