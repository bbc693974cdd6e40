/*
 * Wraps the otp_input layout: a BaseBar, a SkinOtpView, a FakeBoldTextView and a plain label.
 * Creation runs through ViewDataBinding.inflateInternal with R.layout.otp_input. Binding to
 * existing views runs through ViewDataBinding.bind with the same layout id. Entry points without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * variants.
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

public abstract class OtpInputBinding4 extends ViewDataBinding  {
    @NonNull
    public final BaseBar titleBar;
    /**
     * Typed as SkinOtpView, so code entering or reading the code calls it directly instead of
     * casting a generic view.
     */
    @NonNull
    public final SkinOtpView otpInput;
    @NonNull
    public final FakeBoldTextView boldText;
    /**
     * Plain TextView alongside the bold text view; both are only referenced, with their text set
     * elsewhere.
     */
    @NonNull
    public final TextView label;
    /**
     * Stores the four views in the order given; the base constructor takes the binding component,
     * root view and local field count.
     */
    protected OtpInputBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                              BaseBar titleBar, SkinOtpView otpInput, FakeBoldTextView boldText,
                              TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.otpInput = otpInput;
        this.boldText = boldText;
        this.label = label;
    }
    @Deprecated
    public static OtpInputBinding4 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast requires the view tree to be bound as otp_input; a tree from another layout
        // does not yield this type.
        return (OtpInputBinding4) ViewDataBinding.bind(component, view, R.layout.otp_input);
    }
    @NonNull
    public static OtpInputBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtpInputBinding4 inflateAttached(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attached inflation using the default component; the root is added to parent only when
        // attachToParent is true.
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OtpInputBinding4 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.otp_input, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static OtpInputBinding4 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Creates a detached otp_input tree whose root has no parent-derived layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.otp_input, null, false, component);
    }

    /**
     * Wraps an already inflated otp_input tree using the default binding component.
     */
    public static OtpInputBinding4 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
