/*
 * Binds the views of R.layout.layout_id_v, a detail screen with a ScrollView and many labelled
 * values, to public final fields of an abstract ViewDataBinding. A subclass passes every view into
 * the constructor, which assigns them once. To get an instance, callers either inflate the layout
 * through one of the inflate overloads or wrap an existing tree with bind. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * call ViewDataBinding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dratebex.R;

/**
 * Base binding for R.layout.layout_id_v, a detail screen built around a ScrollView. Every field is a
 * final, non-null reference to one child view, assigned once here.
 */
public abstract class ScrollDetailBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final views.BaseBar titleBar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final views.DinTextView headerText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentFrame;

    @androidx.annotation.NonNull
    public final TextView tipText;

    /**
     * A PingTextView from the project's views package. This class only stores the reference and
     * calls nothing on it.
     */
    @androidx.annotation.NonNull
    public final views.PingTextView pingText;

    /**
     * boldText and boldTitle share the FakeBoldTextView type. Only constructor order decides which
     * of the two views each field holds.
     */
    @androidx.annotation.NonNull
    public final views.FakeBoldTextView boldText;

    @androidx.annotation.NonNull
    public final TextView subText;

    @androidx.annotation.NonNull
    public final views.DinTextView valueText;

    @androidx.annotation.NonNull
    public final LinearLayout rowLayout;

    @androidx.annotation.NonNull
    public final views.DinTextView labelText;

    /**
     * labelFrame, fifthFrame, sixthFrame, ninthFrame, tenthFrame and contentFrame are all
     * FrameLayout, so their mapping to views rests only on argument order.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout labelFrame;

    /**
     * firstText through tenthText, along with headerText, valueText and labelText, are nearly all
     * DinTextView. Reordering these constructor parameters would swap views between fields without
     * a compile error.
     */
    @androidx.annotation.NonNull
    public final views.DinTextView firstText;

    @androidx.annotation.NonNull
    public final views.DinTextView secondText;

    @androidx.annotation.NonNull
    public final views.DinTextView thirdText;

    @androidx.annotation.NonNull
    public final TextView fourthLabel;

    @androidx.annotation.NonNull
    public final views.DinTextView fourthText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fifthFrame;

    @androidx.annotation.NonNull
    public final views.DinTextView fifthText;

    @androidx.annotation.NonNull
    public final TextView sixthLabel;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout sixthFrame;

    @androidx.annotation.NonNull
    public final TextView seventhLabel;

    @androidx.annotation.NonNull
    public final RelativeLayout bottomRow;

    /**
     * A plain android.widget.ScrollView, so the NestedScrollView API does not apply to it.
     */
    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    @androidx.annotation.NonNull
    public final views.FakeBoldTextView boldTitle;

    @androidx.annotation.NonNull
    public final views.DinTextView eighthText;

    @androidx.annotation.NonNull
    public final views.DinTextView ninthText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout ninthFrame;

    @androidx.annotation.NonNull
    public final views.DinTextView tenthText;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout tenthFrame;

    /**
     * Calls the ViewDataBinding constructor first, then copies each view argument into the final
     * field at the same position. Nothing is checked for null, so the NonNull annotations depend
     * on the subclass passing real views.
     */
    protected ScrollDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , views.BaseBar titleBar, TextView titleText, views.DinTextView headerText, android.widget.FrameLayout contentFrame, TextView tipText, views.PingTextView pingText, views.FakeBoldTextView boldText, TextView subText, views.DinTextView valueText, LinearLayout rowLayout, views.DinTextView labelText, android.widget.FrameLayout labelFrame, views.DinTextView firstText, views.DinTextView secondText, views.DinTextView thirdText, TextView fourthLabel, views.DinTextView fourthText, android.widget.FrameLayout fifthFrame, views.DinTextView fifthText, TextView sixthLabel, android.widget.FrameLayout sixthFrame, TextView seventhLabel, RelativeLayout bottomRow, ScrollView scrollView, views.FakeBoldTextView boldTitle, views.DinTextView eighthText, views.DinTextView ninthText, android.widget.FrameLayout ninthFrame, views.DinTextView tenthText, android.widget.FrameLayout tenthFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.headerText = headerText;
        this.contentFrame = contentFrame;
        this.tipText = tipText;
        this.pingText = pingText;
        this.boldText = boldText;
        this.subText = subText;
        this.valueText = valueText;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.labelFrame = labelFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthLabel = fourthLabel;
        this.fourthText = fourthText;
        this.fifthFrame = fifthFrame;
        this.fifthText = fifthText;
        this.sixthLabel = sixthLabel;
        this.sixthFrame = sixthFrame;
        this.seventhLabel = seventhLabel;
        this.bottomRow = bottomRow;
        this.scrollView = scrollView;
        this.boldTitle = boldTitle;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.ninthFrame = ninthFrame;
        this.tenthText = tenthText;
        this.tenthFrame = tenthFrame;
    }

    @androidx.annotation.NonNull
    public static ScrollDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), then
        // inflateInternal(inflater, R.layout.layout_id_v, null, false, defaultComponent).
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScrollDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root view is returned detached and without parent-based layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_v, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ScrollDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScrollDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new tree is also added to root. The
        // returned binding still refers to the inflated layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_v, root, attachToRoot, component);
    }

    public static ScrollDetailBinding2 bind(@androidx.annotation.NonNull View view) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollDetailBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast is valid only for a view inflated from R.layout.layout_id_v.
        return (ScrollDetailBinding2) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_id_v);
    }
}
