package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;
import views.PingTextView;

/**
 * Abstract base for the layout ping_detail; a concrete subclass made by data binding wires these
 * fields to the views in that layout. Every view field is final and set once in the constructor.
 */
public abstract class PingDetailBinding extends ViewDataBinding  {
    @NonNull
    public final BaseBar titleBar;
    @NonNull
    public final PingTextView pingText;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final DinTextView firstValue;
    @NonNull
    public final DinTextView secondValue;
    @NonNull
    public final DinTextView thirdValue;
    @NonNull
    public final TextView centerLabel;
    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final DinTextView fourthValue;
    @NonNull
    public final DinTextView fifthValue;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final TextView bottomLabel;
    @NonNull
    public final DinTextView sixthValue;
    @NonNull
    public final DinTextView seventhValue;
    @NonNull
    public final DinTextView eighthValue;
    @NonNull
    public final TextView ninthLabel;
    @NonNull
    public final DinTextView tenthValue;
    @NonNull
    public final TextView eleventhLabel;

    @NonNull
    public final TextView tvTip;
    /**
     * The view arguments must arrive in the order the fields are declared; swapping two of the
     * same type, such as two DinTextView values, compiles but binds the wrong view.
     */
    protected PingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            BaseBar titleBar, PingTextView pingText, TextView leftLabel,
                            TextView rightLabel, DinTextView firstValue, DinTextView secondValue,
                            DinTextView thirdValue, TextView centerLabel, FrameLayout firstContainer,
                            DinTextView fourthValue, DinTextView fifthValue, FrameLayout secondContainer,
                            TextView bottomLabel, DinTextView sixthValue, DinTextView seventhValue,
                            DinTextView eighthValue, TextView ninthLabel, DinTextView tenthValue,
                            TextView eleventhLabel, TextView tvTip) {
        // The superclass must be built first so the binding component, root view and observed
        // field count are in place before any view field is read.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.pingText = pingText;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.centerLabel = centerLabel;
        this.firstContainer = firstContainer;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.secondContainer = secondContainer;
        this.bottomLabel = bottomLabel;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthLabel = ninthLabel;
        this.tenthValue = tenthValue;
        this.eleventhLabel = eleventhLabel;
        this.tvTip = tvTip;
    }
    /**
     * Binds an already inflated view; the cast fails at run time if the view did not come from
     * ping_detail.
     */
    @Deprecated
    public static PingDetailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PingDetailBinding) ViewDataBinding.bind(component, view, R.layout.ping_detail);
    }
    /**
     * Inflates with no parent, so the root has no layout params from a container until it is added
     * to one.
     */
    @NonNull
    public static PingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToParent is true the parent must not be null, because the inflated root is added
     * to it straight away.
     */
    @NonNull
    public static PingDetailBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PingDetailBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ping_detail, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static PingDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent with false means root layout params from the XML are not applied at this
        // point.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ping_detail, null, false, component);
    }

    /**
     * Uses the process-wide default component, which may be null when none was set.
     */
    public static PingDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
