/*
 * Binds R.layout.two_label_item to two TextViews and an ImageView held in public final fields.
 * Each factory ends in ViewDataBinding's inflateInternal or bind with this layout id and casts the
 * result, and the overloads without a component pass the default one on.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class TwoLabelItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ImageView imageView;

    /**
     * firstTextView and secondTextView share a type, so swapping them at a call site compiles and
     * exchanges the two fields.
     */
    protected TwoLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView firstTextView, TextView secondTextView, ImageView imageView) {
        super( _bindingComponent, _root, _localFieldCount );
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
    }

    @Deprecated
    public static TwoLabelItemBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the view's binding is of another class.
        return (TwoLabelItemBinding) bind( _bindingComponent, view, R.layout.two_label_item );
    }

    @NonNull
    public static TwoLabelItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static TwoLabelItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static TwoLabelItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true adds the new view to root. False uses root only for layout parameters.
        return (TwoLabelItemBinding) inflateInternal( inflater, R.layout.two_label_item, root, attachToRoot, _bindingComponent );
    }

    @Deprecated
    @NonNull
    public static TwoLabelItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Detached inflate: the caller must add getRoot() to a container before it is shown.
        return (TwoLabelItemBinding) inflateInternal( inflater, R.layout.two_label_item, null, false, _bindingComponent );
    }

    public static TwoLabelItemBinding bindView(@NonNull View view) {
        // Binds with the default component, null unless DataBindingUtil.setDefaultComponent was
        // called.
        return bindView( view, DataBindingUtil.getDefaultComponent() );
    }
}
