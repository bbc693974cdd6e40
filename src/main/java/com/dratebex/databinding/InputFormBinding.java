/*
 * Declares the views of layout R.layout.s as final fields and offers static ways to get a concrete
 * binding for it. The inflate overloads inflate the layout through inflateInternal, and the bind
 * overloads attach to a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. The constructor
 * only stores the views it is handed, so a subclass must locate them first.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.EditText input;

    @androidx.annotation.NonNull
    public final android.widget.TextView label;

    @androidx.annotation.NonNull
    public final TextView hint;

    @androidx.annotation.NonNull
    public final RelativeLayout container;

    @androidx.annotation.NonNull
    public final TextView counter;

    @androidx.annotation.NonNull
    public final BaseHeadBinding toolbar;


    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText input
        , android.widget.TextView label
        , TextView hint
        , RelativeLayout container
        , TextView counter
        , BaseHeadBinding toolbar
    ) {
        // The superclass records the component, the root and the count of observed local fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.label = label;
        this.hint = hint;
        this.container = container;
        this.counter = counter;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static InputFormBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class for R.layout.s and builds it over view;
        // the result is cast, so a view from another layout fails here.
        return (InputFormBinding)bind(component, view, R.layout.s);
    }

    @androidx.annotation.NonNull
    public static InputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static InputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static InputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (InputFormBinding)inflateInternal(inflater, R.layout.s, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static InputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing a null parent and false inflates the layout detached, so its root gets no layout
        // params from a parent.
        return (InputFormBinding)inflateInternal(inflater, R.layout.s, null, false, component);
    }
    public static InputFormBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
