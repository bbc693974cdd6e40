/*
 * Holds typed references to the views of the form_list layout and creates or wraps that layout
 * through Android data binding. Each public entry point supplies DataBindingUtil's default
 * component and hands off to a component-taking variant. That variant passes the fixed id
 * R.layout.form_list to ViewDataBinding. All view references are final and are set once in the
 * protected constructor, so they never change for the life of a binding instance.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Abstract, so instances come only from ViewDataBinding's inflate and bind calls, which return the
 * concrete class mapped to form_list; callers then use the public fields to reach the views.
 */
public abstract class FormListBinding extends ViewDataBinding  {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final EditText secondInputField;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final RelativeLayout leftRelativeContainer;
    @NonNull
    public final RelativeLayout rightRelativeContainer;
    /**
     * View arguments are stored strictly by position, so swapping two arguments of the same type,
     * such as the two EditText fields or any of the seven TextView labels, still compiles but
     * points a field at the wrong view; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconView, EditText inputField, TextView firstLabel,
                               TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
                               EditText secondInputField, TextView fifthLabel, RecyclerView recyclerView,
                               TextView sixthLabel, TextView seventhLabel, LinearLayout linearContainer,
                               RelativeLayout leftRelativeContainer, RelativeLayout rightRelativeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.inputField = inputField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.secondInputField = secondInputField;
        this.fifthLabel = fifthLabel;
        this.recyclerView = recyclerView;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.linearContainer = linearContainer;
        this.leftRelativeContainer = leftRelativeContainer;
        this.rightRelativeContainer = rightRelativeContainer;
    }
    /**
     * Wraps a view that is already inflated; the cast succeeds only when the binding produced for
     * form_list is a FormListBinding, otherwise it throws ClassCastException.
     */
    @Deprecated
    public static FormListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (FormListBinding) ViewDataBinding.bind(component, view, R.layout.form_list);
    }
    @NonNull
    public static FormListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormListBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout parameters and the caller must add the root itself.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormListBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_list, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static FormListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Passing null as parent with attach false means the root gets no layout parameters from a
        // container, so any size set on the layout root is not applied until it is added
        // somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form_list, null, false, component);
    }

    public static FormListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
