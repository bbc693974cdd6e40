package com.dratebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binding for the info_text layout; the four text views are set once in the constructor and never
 * replaced.
 */
public abstract class InfoTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The first text view.
     */
    @androidx.annotation.NonNull
    public final TextView firstText;

    /**
     * The second text view.
     */
    @androidx.annotation.NonNull
    public final TextView secondText;

    /**
     * The third text view.
     */
    @androidx.annotation.NonNull
    public final TextView thirdText;

    /**
     * The fourth text view.
     */
    @androidx.annotation.NonNull
    public final TextView fourthText;

    /**
     * Creates a binding for the text include layout.
     *
     * @param bindingComponent Data-binding component.
     * @param root             Root view receiving the binding.
     * @param localFieldCount  Number of local binding fields.
     * @param firstText        The first text view.
     * @param secondText       The second text view.
     * @param thirdText        The third text view.
     * @param fourthText       The fourth text view.
     */
    protected InfoTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText) {
        // The base class must be set up before the view fields are assigned, since Java requires
        // the super call first.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    //region Static area

    /**
     * Inflates the text include layout.
     *
     * @param inflater LayoutInflater used to create the binding.
     * @return The inflated binding instance.
     */
    @androidx.annotation.NonNull
    public static InfoTextBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so any component set there applies to
        // this binding too.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the text include layout.
     *
     * @param inflater  LayoutInflater used to create the binding.
     * @param root      Optional parent view.
     * @param attach    True to attach to the parent.
     * @return The inflated binding instance.
     */
    @androidx.annotation.NonNull
    public static InfoTextBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater, @androidx.annotation.Nullable final android.view.ViewGroup root, final boolean attach) {
        // Routes to the component overload with the default component; the result is attached to
        // root only when attach is true.
        return inflate(inflater, root, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the text include layout.
     *
     * @param inflater          LayoutInflater used to create the binding.
     * @param root              Optional parent view.
     * @param attach            True to attach to the parent.
     * @param bindingComponent  Data-binding component.
     * @return The inflated binding instance.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static InfoTextBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater, @androidx.annotation.Nullable final android.view.ViewGroup root, final boolean attach, @androidx.annotation.Nullable final Object bindingComponent) {
        // Inflates R.layout.info_text; with attach false the view gets root's layout params but is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_text, root, attach, bindingComponent);
    }

    /**
     * Inflates the text include layout.
     *
     * @param inflater          LayoutInflater used to create the binding.
     * @param bindingComponent  Data-binding component.
     * @return The inflated binding instance.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static InfoTextBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater, @androidx.annotation.Nullable final Object bindingComponent) {
        // No parent is given, so the root view has no layout params from a parent until it is
        // added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.info_text, null, false, bindingComponent);
    }

    /**
     * Binds the text include layout to an existing view.
     *
     * @param root  View to bind.
     * @return The bound binding instance.
     */
    public static InfoTextBinding bind(@androidx.annotation.NonNull final View root) {
        // Uses the default component from DataBindingUtil for an already inflated view.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the text include layout to an existing view.
     *
     * @param root              View to bind.
     * @param bindingComponent  Data-binding component.
     * @return The bound binding instance.
     */
    @Deprecated
    public static InfoTextBinding bind(@androidx.annotation.NonNull final View root, @androidx.annotation.Nullable final Object bindingComponent) {
        // The cast holds only if root was inflated from R.layout.info_text; another layout gives a
        // binding of a different class.
        return (InfoTextBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.info_text);
    }

    //endregion Static area
}
