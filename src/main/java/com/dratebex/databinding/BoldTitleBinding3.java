/*
 * Holds the two title views of the bold_title_layout_2 layout and offers static ways to inflate
 * that layout, or bind an existing view of it, as this type. Each short factory fills in
 * DataBindingUtil's default component and forwards to a deprecated variant that takes the
 * component explicitly. That variant calls ViewDataBinding to do the work and casts the result.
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

import views.FakeBoldTextView;

public abstract class BoldTitleBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FakeBoldTextView boldTitleText;

    /**
     * Stores the view references exactly as received. The concrete subclass supplies them after
     * mapping the layout, and localFieldCount goes to the base class unchanged.
     */
    protected BoldTitleBinding3(Object obj, View view, int localFieldCount, TextView titleText, FakeBoldTextView boldTitleText) {
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.boldTitleText = boldTitleText;
    }

    public static BoldTitleBinding3 bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoldTitleBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoldTitleBinding3 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoldTitleBinding3 inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Following LayoutInflater rules, a true z adds the inflated root to viewGroup. With
        // false, viewGroup only supplies the root's layout parameters.
        return (BoldTitleBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bold_title_layout_2, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static BoldTitleBinding3 inflateDetached(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BoldTitleBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bold_title_layout_2, null, false, obj);
    }

    @Deprecated
    public static BoldTitleBinding3 bindWith(@NonNull View view, @Nullable Object obj) {
        return (BoldTitleBinding3) ViewDataBinding.bind(obj, view, R.layout.bold_title_layout_2);
    }
}
