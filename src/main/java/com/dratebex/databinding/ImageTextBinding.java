/*
 * Holds the ImageView and TextView of layout R.layout.y6 and offers static ways to inflate that
 * layout or bind an existing view of it. Each convenience method delegates to a component variant,
 * passing DataBindingUtil.getDefaultComponent(), and those variants call into ViewDataBinding with
 * the fixed layout id.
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

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * The int is passed straight to ViewDataBinding, and the two views must come in
     * icon-then-title order.
     */
    protected ImageTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.title = textView;
    }

    @Deprecated
    public static ImageTextBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast fails unless the view was inflated from R.layout.y6.
        return (ImageTextBinding) ViewDataBinding.bind(obj, view, R.layout.y6);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the result
        // is left unattached.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.y6, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is added to viewGroup.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.y6, viewGroup, z, obj);
    }

    @NonNull
    public static ImageTextBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Goes through the component variant with the default component.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
