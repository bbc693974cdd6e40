/*
 * Exposes the title_info layout's title and subtitle TextViews, a FrameLayout container and two
 * ImageViews as typed fields. Static factories inflate that layout or bind an existing view tree.
 * Component-free factories add DataBindingUtil.getDefaultComponent() and delegate, and
 * component-taking ones call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.title_info and cast the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class TitleInfoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final ImageView leftIcon;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    /**
     * Fields take their views by position. The two TextViews and the two ImageViews each share a
     * type, so swapping titleTextIn with subtitleTextIn, or leftIconIn with rightIconIn, would
     * compile unnoticed.
     */
    protected TitleInfoBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               TextView titleTextIn,
                               FrameLayout containerIn,
                               TextView subtitleTextIn,
                               ImageView leftIconIn,
                               ImageView rightIconIn) {
        // The component, root and localFieldCount are handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleTextIn;
        this.container = containerIn;
        this.subtitleText = subtitleTextIn;
        this.leftIcon = leftIconIn;
        this.rightIcon = rightIconIn;
    }

    @Deprecated
    public static TitleInfoBinding bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // Throws ClassCastException if the binding found for root under title_info is not a
        // TitleInfoBinding.
        return ((TitleInfoBinding) (ViewDataBinding.bind(component, root, R.layout.title_info)));
    }

    @androidx.annotation.NonNull
    public static TitleInfoBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Produces a binding whose root is not attached anywhere, via inflateWithData with the
        // default component.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TitleInfoBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards the caller's parent and attach flag, supplying only the default component.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleInfoBinding inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // When attachToParent is true, the root becomes a child of parent during inflation.
        return ((TitleInfoBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.title_info, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleInfoBinding inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Parent is fixed to null and attachToParent to false here.
        return ((TitleInfoBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.title_info, null, false, component)));
    }

    public static TitleInfoBinding bindView(@androidx.annotation.NonNull View root) {
        // No views are created. root must already contain the title_info layout.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
