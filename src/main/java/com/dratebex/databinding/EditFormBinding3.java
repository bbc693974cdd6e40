/*
 * Holds typed references to the views of R.layout.edit_form_2: a title, a search EditText, cancel
 * and confirm texts, left and right LinearLayout panels, and a set of value TextViews. The field
 * titleBar is itself a BaseHeadBinding for an included header. All fields are final and set once
 * by the constructor of the concrete binding that the inflate or bind factories produce. The
 * inflate overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the ones that take it, which call ViewDataBinding.inflateInternal. bind wraps a view
 * already inflated from the same layout.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class EditFormBinding3 extends ViewDataBinding {

    /**
     * Stores the fifteen references exactly as given. Order matters: apart from the EditText, the
     * two LinearLayouts and the BaseHeadBinding, every parameter is a TextView, so a swapped
     * argument still compiles and wires the wrong field.
     */
    protected EditFormBinding3(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, EditText searchInput, BaseHeadBinding titleBar, TextView cancelText, TextView confirmText, LinearLayout leftPanel, LinearLayout rightPanel, TextView priceText, TextView countText, TextView totalText, TextView nameText, TextView dateText, TextView statusText, TextView remarkText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.titleBar = titleBar;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.priceText = priceText;
        this.countText = countText;
        this.totalText = totalText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.amountText = amountText;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText searchInput;
    /**
     * This is a nested binding rather than a view, so the header's own views are reached through
     * its fields.
     */
    @NonNull
    public final BaseHeadBinding titleBar;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView amountText;

    @NonNull
    public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container. Use the
        // three-argument overload to supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.edit_form_2 resolving to a subclass of this type. A layout
        // change that alters that fails at run time with a ClassCastException.
        return (EditFormBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.edit_form_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EditFormBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.edit_form_2, null, false, component);
    }

    public static EditFormBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditFormBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.edit_form_2.
        return (EditFormBinding3) ViewDataBinding.bind(component, view, R.layout.edit_form_2);
    }
}
