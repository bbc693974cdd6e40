/*
 * Gives typed access to the views of the otp_page layout as final fields: a BaseBar toolbar, a
 * SkinOtpView, a FakeBoldTextView and five plain TextViews. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal and every bind overload to ViewDataBinding.bind, both with
 * R.layout.otp_page. DataBindingUtil.getDefaultComponent() is supplied whenever no component is
 * given. The protected constructor stores each view once, after the superclass has been
 * initialised.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;
import views.skinView.SkinOtpView;

/**
 * Represents a data binding layout.
 */
public abstract class OtpPageBinding extends ViewDataBinding {

    @NonNull
    public final BaseBar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SkinOtpView otpView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final FakeBoldTextView boldTitle;

    @NonNull
    public static OtpPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the (inflater, component) overload, so the result has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtpPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once. With false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OtpPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the library returns an OtpPageBinding for R.layout.otp_page.
        // Otherwise it throws a ClassCastException.
        return (OtpPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.otp_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OtpPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the caller to add the returned root view to a container.
        return (OtpPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.otp_page, null, false, component);
    }

    public static OtpPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an otp_page layout for the result to be an OtpPageBinding.
        return (OtpPageBinding) ViewDataBinding.bind(component, view, R.layout.otp_page);
    }

    /**
     * Initializes a new OtpPageBinding instance.
     *
     * @param localFieldCount The number of local bindings.
     * @param rootView The root view hierarchy.
     */
    protected OtpPageBinding(Object component, View rootView, int localFieldCount,
        BaseBar toolbar, TextView titleText, SkinOtpView otpView, TextView firstText,
        TextView secondText, TextView thirdText, TextView fourthText,
        FakeBoldTextView boldTitle) {
        // Fields are assigned in parameter order. The four TextViews from firstText to fourthText
        // share one type, so a subclass that passes them in the wrong order still compiles but
        // links the wrong views.
        super(component, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.otpView = otpView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.boldTitle = boldTitle;
    }

}
