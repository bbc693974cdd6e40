/*
 * Exposes the views of the form_page layout as 22 final fields on a typed binding. One of them,
 * headerInclude, is itself a BaseHeadBinding for a nested layout rather than a plain view.
 * Inflating and binding both go through ViewDataBinding with R.layout.form_page, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A concrete subclass calls the
 * protected constructor with the views in a fixed order, and each view is stored once. Callers can
 * therefore read the fields directly as soon as inflate or bind returns.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

/**
 * Represents a data binding layout.
 */
public abstract class FormPageBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    /**
     * Declared as an EditText, so callers can read and change its input without a cast. Every
     * other text field here is a plain TextView.
     */
    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * This is a nested binding, not a View. The included layout's views are reached through its
     * own fields, and its root through getRoot().
     */
    @NonNull
    public final BaseHeadBinding headerInclude;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView addressText;

    /**
     * Only a reference is kept. This class attaches no adapter or layout manager, so the caller
     * must supply both before any items can appear.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the (inflater, component) overload, which gives a view hierarchy with no
        // parent that is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once. With false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only when the library maps R.layout.form_page to a FormPageBinding
        // subclass. Otherwise a ClassCastException is thrown.
        return (FormPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the caller owns placing the returned root view into
        // a container.
        return (FormPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_page, null, false, component);
    }

    public static FormPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a form_page layout, or the library will not return this
        // binding type.
        return (FormPageBinding) ViewDataBinding.bind(component, view, R.layout.form_page);
    }

    /**
     * Initializes a new FormPageBinding instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected FormPageBinding(Object component, View rootView, int localFieldCount,
        TextView titleText, TextView subtitleText, TextView descriptionText, TextView priceText,
        EditText inputField, TextView hintText, TextView countText, TextView statusText,
        ImageView iconImage, LinearLayout contentLayout,
        BaseHeadBinding headerInclude, ImageView avatarImage, TextView nameText,
        TextView phoneText, TextView emailText, TextView addressText,
        RecyclerView itemList, TextView footerText, ImageView arrowImage,
        LinearLayout bottomLayout, TextView remarkText, TextView timeText) {
        // The superclass is initialised first. Each argument is then stored in the field of the
        // same name, so swapping two arguments of the same type, such as two of the many
        // TextViews, compiles but links fields to the wrong views.
        super(component, rootView, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.inputField = inputField;
        this.hintText = hintText;
        this.countText = countText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.itemList = itemList;
        this.footerText = footerText;
        this.arrowImage = arrowImage;
        this.bottomLayout = bottomLayout;
        this.remarkText = remarkText;
        this.timeText = timeText;
    }

}
