/*
 * Gives typed access to the fourteen views of R.layout.ping_text_layout through public final
 * fields filled once by the constructor: seven TextViews, four DinTextViews, a PingTextView and
 * two RelativeLayouts. Binding an existing tree and inflating a new one both go through
 * ViewDataBinding with this layout id, and the binding mapper supplies the concrete subclass. The
 * short overloads add DataBindingUtil.getDefaultComponent() and forward to the longer ones.
 */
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

import views.DinTextView;
import views.PingTextView;

/**
 * Callers hold this abstract type, while the object itself is an instance of a subclass the
 * factories obtain from the binding mapper.
 */
public abstract class PingTextLayoutBinding extends ViewDataBinding {

   
    @NonNull
    public final TextView textViewFirst;
   
    @NonNull
    public final TextView textViewSecond;
   
    @NonNull
    public final TextView textViewThird;
   
    @NonNull
    public final PingTextView pingTextView;
   
    @NonNull
    public final TextView textViewFourth;
   
    @NonNull
    public final DinTextView dinTextFirst;
   
    @NonNull
    public final DinTextView dinTextSecond;
   
    @NonNull
    public final TextView textViewFifth;
   
    @NonNull
    public final RelativeLayout relativeLayoutFirst;
   
    @NonNull
    public final DinTextView dinTextThird;
   
    @NonNull
    public final TextView textViewSixth;
   
    @NonNull
    public final RelativeLayout relativeLayoutSecond;
   
    @NonNull
    public final TextView textViewSeventh;
   
    @NonNull
    public final DinTextView dinTextFourth;
    /**
     * Parameter order must line up with the order in which the subclass passes the views. Many
     * neighbours share a type, such as the seven TextViews, so a swap compiles yet points fields
     * at the wrong views.
     */
    protected PingTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView textViewFirst
        ,TextView textViewSecond
        ,TextView textViewThird
        ,PingTextView pingTextView
        ,TextView textViewFourth
        ,DinTextView dinTextFirst
        ,DinTextView dinTextSecond
        ,TextView textViewFifth
        ,RelativeLayout relativeLayoutFirst
        ,DinTextView dinTextThird
        ,TextView textViewSixth
        ,RelativeLayout relativeLayoutSecond
        ,TextView textViewSeventh
        ,DinTextView dinTextFourth
    ) {
        // The base constructor receives the component, root and local field count before any field
        // here is assigned, so the view fields are still unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.pingTextView = pingTextView;
        this.textViewFourth = textViewFourth;
        this.dinTextFirst = dinTextFirst;
        this.dinTextSecond = dinTextSecond;
        this.textViewFifth = textViewFifth;
        this.relativeLayoutFirst = relativeLayoutFirst;
        this.dinTextThird = dinTextThird;
        this.textViewSixth = textViewSixth;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.textViewSeventh = textViewSeventh;
        this.dinTextFourth = dinTextFourth;
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static PingTextLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view handed in must be the root of a ping_text_layout tree, since the mapper builds
        // the binding for that id and the cast expects this type back.
        return ((PingTextLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ping_text_layout));
    }

    @NonNull
    public static PingTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PingTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload. Passing attachToRoot as true adds the tree to
        // root instead of leaving it detached.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static PingTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((PingTextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ping_text_layout, root, attachToRoot, component));
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static PingTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ((PingTextLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.ping_text_layout, null, false, component));
    }

    public static PingTextLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
