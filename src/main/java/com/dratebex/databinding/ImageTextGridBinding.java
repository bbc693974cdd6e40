/*
 * Exposes the views of image_text_grid: four icons and two captions. The constructor stores each
 * view once in a public final field. The static methods inflate the layout or bind an existing
 * view through ViewDataBinding, casting the result to this type. The non-deprecated methods pass
 * the app-wide default component to the deprecated variants that take one explicitly.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratebex.R;

public abstract class ImageTextGridBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView firstIcon;

    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final ImageView fourthIcon;
    @androidx.annotation.NonNull
    public final ImageView secondIcon;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final ImageView thirdIcon;

    /**
     * The mapping is by position. The first three ImageView arguments become the first, second and
     * third icons, then come the two texts, and the fourth icon is passed last, after the texts.
     */
    protected ImageTextGridBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, ImageView imageView4) {
        super(obj, view, i);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.firstText = textView;
        this.secondText = textView2;
        this.fourthIcon = imageView4;
    }

    @Deprecated
    public static ImageTextGridBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The view has to come from image_text_grid for the cast to this type to hold.
        return (ImageTextGridBinding) androidx.databinding.ViewDataBinding.bind(obj, view, R.layout.image_text_grid);
    }

    @androidx.annotation.NonNull
    public static ImageTextGridBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Uses the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ImageTextGridBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the root is added to viewGroup immediately, or whether viewGroup is
        // only used for layout parameters.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextGridBinding inflateAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (ImageTextGridBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_text_grid, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextGridBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // A null parent with attach false returns a detached root, and its layout_ attributes are
        // not applied yet.
        return (ImageTextGridBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_text_grid, null, false, obj);
    }

    public static ImageTextGridBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view from image_text_grid with the default component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
