/*
 * Binds the detail_page_4 layout, a refreshable page made of eight LinearLayout sections, two bold
 * text views, a DinTextView, a divider, an icon, and label and value text pairs. It exposes each
 * view as a public final field that the constructor fills once. Its static methods either inflate
 * detail_page_4 or attach to an existing view. All of them go through ViewDataBinding with a
 * binding component and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.DinTextView;
import views.FakeBoldTextView;

public abstract class DetailPageBinding4 extends ViewDataBinding {

    @NonNull
    public final FakeBoldTextView boldTitle;

    @NonNull
    public final FakeBoldTextView boldSubtitle;


    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout firstLayout;


    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView labelTwo;


    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final DinTextView dinText;
    @NonNull
    public final TextView second_text;

    @NonNull
    public final LinearLayout fourthLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final LinearLayout seventhLayout;
    @NonNull
    public final LinearLayout eighthLayout;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final LinearLayout fifthLayout;


    /**
     * After the three base arguments the constructor takes twenty views, and many share a type:
     * eight LinearLayout, seven TextView and two FakeBoldTextView. They are mapped purely by
     * position. For example, the fifth to eighth LinearLayout arguments become fifthLayout to
     * eighthLayout. A reordered call would still compile but bind the wrong views.
     */
    protected DetailPageBinding4(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, View view2, LinearLayout linearLayout2, FakeBoldTextView fakeBoldTextViewZero, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3, LinearLayout linearLayout4, DinTextView dinTextView, SmartRefreshLayout smartRefreshLayout, TextView textViewLabelOne,
                                    TextView textViewLabelTwo, LinearLayout linearLayout5, FakeBoldTextView fakeBoldTextViewOne, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, TextView textViewValueOne, TextView textViewValueTwo) {
        super(obj, view, i);
        this.iconView = imageView;
        this.firstLayout = linearLayout;
        this.divider = view2;
        this.secondLayout = linearLayout2;
        // The first FakeBoldTextView argument is the title. The second one, which comes much later
        // in the list, is the subtitle.
        this.boldTitle = fakeBoldTextViewZero;
        this.firstText = textView;
        this.second_text = textView2;
        this.thirdLayout = linearLayout3;
        this.thirdText = textView3;

        this.fourthLayout = linearLayout4;
        this.dinText = dinTextView;
        this.refreshLayout = smartRefreshLayout;
        // The label texts sit in the middle of the argument list, while their matching value texts
        // come last.
        this.labelOne = textViewLabelOne;
        this.labelTwo = textViewLabelTwo;
        this.fifthLayout = linearLayout5;
        this.boldSubtitle = fakeBoldTextViewOne;

        this.sixthLayout = linearLayout6;
        this.seventhLayout = linearLayout7;
        this.eighthLayout = linearLayout8;

        this.valueOne = textViewValueOne;
        this.valueTwo = textViewValueTwo;
    }

    @Deprecated
    public static DetailPageBinding4 bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Expects a view inflated from detail_page_4, so that the bound object can be cast to this
        // type.
        return (DetailPageBinding4) ViewDataBinding.bind(obj, view, R.layout.detail_page_4);
    }

    @NonNull
    public static DetailPageBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component from DataBindingUtil, which is null unless the app
        // registered one.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailPageBinding4 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If z is true the root is attached to viewGroup. Otherwise viewGroup only supplies layout
        // parameters.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailPageBinding4 inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DetailPageBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_page_4, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DetailPageBinding4 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // There is no parent, so the returned root is detached and the caller must add it to a
        // container.
        return (DetailPageBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_page_4, null, false, obj);
    }

    public static DetailPageBinding4 bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
