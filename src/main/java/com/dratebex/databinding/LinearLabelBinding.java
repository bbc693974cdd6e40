/*
 * Binds R.layout.linear_label, keeping a LinearLayout, two TextViews and an ImageView as public
 * final fields. Static factories inflate the layout or attach to an existing view, passing this
 * layout id to ViewDataBinding's inflateInternal or bind and casting the result. The overloads
 * without a component parameter use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class LinearLabelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    /**
     * textView and secondTextView share a type, so only their position tells them apart. Passing
     * them in the wrong order compiles and swaps the two fields.
     */
    protected LinearLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout linearLayout, TextView textView, ImageView imageView,
                                 TextView secondTextView) {
        super( _bindingComponent, _root, _localFieldCount );
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
    }

    @Deprecated
    public static LinearLabelBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view inflated from linear_label. The cast throws ClassCastException if the
        // library returns a different binding class.
        return (LinearLabelBinding) bind( _bindingComponent, view, R.layout.linear_label );
    }

    @NonNull
    public static LinearLabelBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static LinearLabelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Forwards with the default component. Whether the new view is added to root depends on
        // attachToRoot, handled by the overload below.
        return inflateView( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static LinearLabelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LinearLabelBinding) inflateInternal( inflater, R.layout.linear_label, root, attachToRoot, _bindingComponent );
    }

    @Deprecated
    @NonNull
    public static LinearLabelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Root is null here, so layout parameters declared on the layout's top view are not
        // applied until the caller adds getRoot() to a parent.
        return (LinearLabelBinding) inflateInternal( inflater, R.layout.linear_label, null, false, _bindingComponent );
    }

    public static LinearLabelBinding bindView(@NonNull View view) {
        // Adds only the default component, which may be null, before delegating to the
        // two-argument bindView.
        return bindView( view, DataBindingUtil.getDefaultComponent() );
    }
}
