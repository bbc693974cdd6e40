/*
 * Typed holder for the views of the layout R.layout.detail_info_3, built on the AndroidX data
 * binding base class ViewDataBinding. Each static factory either inflates that layout or attaches
 * to a view already inflated from it. Every route ends in the base class's inflateInternal or bind
 * with the layout id fixed, and the result is cast to this type. The constructor receives each
 * view reference once and stores it in a public final field, so callers read views from fields
 * instead of looking them up by id. Overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Abstract, so callers get instances through the static bindView and inflateView methods below,
 * which cast whatever binding the library creates for this layout.
 */
public abstract class DetailInfoBinding3 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final RelativeLayout thirdRelativeLayout;

    @NonNull
    public final RelativeLayout fourthRelativeLayout;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final RelativeLayout fifthRelativeLayout;

    /**
     * Holds a second binding object rather than a view, so the header's own views are reached
     * through includedHeaderBinding's fields, not through fields of this class.
     */
    @NonNull
    public final BaseHeadBinding includedHeaderBinding;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final TextView ninthTextView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView tenthTextView;

    @NonNull
    public final TextView eleventhTextView;

    @NonNull
    public final TextView twelfthTextView;

    @NonNull
    public final TextView thirteenthTextView;

    @NonNull
    public final TextView fourteenthTextView;

    @NonNull
    public final TextView fifteenthTextView;

    @NonNull
    public final TextView sixteenthTextView;

    @NonNull
    public final TextView seventeenthTextView;

    @NonNull
    public final TextView eighteenthTextView;

    @NonNull
    public final TextView nineteenthTextView;

    @NonNull
    public final TextView twentiethTextView;

    @NonNull
    public final TextView twentyFirstTextView;

    @NonNull
    public final TextView twentySecondTextView;

    @NonNull
    public final TextView twentyThirdTextView;

    @NonNull
    public final TextView twentyFourthTextView;

    @NonNull
    public final TextView twentyFifthTextView;

    @NonNull
    public final TextView twentySixthTextView;

    @NonNull
    public final TextView twentySeventhTextView;

    @NonNull
    public final TextView twentyEighthTextView;

    @NonNull
    public final TextView twentyNinthTextView;

    @NonNull
    public final TextView thirtiethTextView;

    @NonNull
    public final TextView thirtyFirstTextView;

    /**
     * Arguments must arrive in declaration order: 5 RelativeLayouts, 31 TextViews, 2 ImageViews
     * and 1 nested binding, 39 in all. Because 31 of them share the type TextView, swapping two of
     * those still compiles and silently points each field at the wrong view.
     */
    protected DetailInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout firstRelativeLayout, TextView firstTextView, TextView secondTextView,
                                 TextView thirdTextView, RelativeLayout secondRelativeLayout,
                                 RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
                                 TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
                                 TextView seventhTextView, RelativeLayout fifthRelativeLayout,
                                 BaseHeadBinding includedHeaderBinding, TextView eighthTextView, TextView ninthTextView,
                                 ImageView firstImageView, ImageView secondImageView, TextView tenthTextView,
                                 TextView eleventhTextView, TextView twelfthTextView, TextView thirteenthTextView,
                                 TextView fourteenthTextView, TextView fifteenthTextView, TextView sixteenthTextView,
                                 TextView seventeenthTextView, TextView eighteenthTextView, TextView nineteenthTextView,
                                 TextView twentiethTextView, TextView twentyFirstTextView, TextView twentySecondTextView,
                                 TextView twentyThirdTextView, TextView twentyFourthTextView, TextView twentyFifthTextView,
                                 TextView twentySixthTextView, TextView twentySeventhTextView, TextView twentyEighthTextView,
                                 TextView twentyNinthTextView, TextView thirtiethTextView, TextView thirtyFirstTextView) {
        // Runs before any field is stored and hands the base class the root view that getRoot()
        // later returns, together with _localFieldCount unchanged.
        super( _bindingComponent, _root, _localFieldCount );
        // Plain reference copies: no view is looked up, created or checked here, so each field is
        // exactly the object the caller passed.
        this.firstRelativeLayout = firstRelativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.includedHeaderBinding = includedHeaderBinding;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
        this.seventeenthTextView = seventeenthTextView;
        this.eighteenthTextView = eighteenthTextView;
        this.nineteenthTextView = nineteenthTextView;
        this.twentiethTextView = twentiethTextView;
        this.twentyFirstTextView = twentyFirstTextView;
        this.twentySecondTextView = twentySecondTextView;
        this.twentyThirdTextView = twentyThirdTextView;
        this.twentyFourthTextView = twentyFourthTextView;
        this.twentyFifthTextView = twentyFifthTextView;
        this.twentySixthTextView = twentySixthTextView;
        this.twentySeventhTextView = twentySeventhTextView;
        this.twentyEighthTextView = twentyEighthTextView;
        this.twentyNinthTextView = twentyNinthTextView;
        this.thirtiethTextView = thirtiethTextView;
        this.thirtyFirstTextView = thirtyFirstTextView;
    }

    /**
     * Attaches to a view already inflated from detail_info_3. The cast throws ClassCastException
     * if the library returns a binding of some other type for that view.
     */
    @Deprecated
    public static DetailInfoBinding3 bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DetailInfoBinding3) bind( _bindingComponent, view, R.layout.detail_info_3 );
    }

    /**
     * Shortest route: it adds the default component and goes through the two-argument overload,
     * which inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static DetailInfoBinding3 inflateView(@NonNull LayoutInflater inflater) {
        return inflateView( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Use this when the inflated root should take layout parameters from a parent. It only fills
     * in the default component and forwards to the four-argument overload.
     */
    @NonNull
    public static DetailInfoBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * The one inflating overload that passes root and attachToRoot through. Following
     * LayoutInflater's rules, true adds the new view to root. False uses root only for layout
     * parameters, so inflateView(inflater, parent, false) gives a view sized for parent but not
     * yet added to it.
     */
    @Deprecated
    @NonNull
    public static DetailInfoBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DetailInfoBinding3) inflateInternal( inflater, R.layout.detail_info_3, root, attachToRoot, _bindingComponent );
    }

    /**
     * Inflates with root null and attachToRoot false, so the layout's top view gets no parent
     * layout parameters and is added nowhere. The caller must place getRoot() in a container
     * itself.
     */
    @Deprecated
    @NonNull
    public static DetailInfoBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DetailInfoBinding3) inflateInternal( inflater, R.layout.detail_info_3, null, false, _bindingComponent );
    }

    /**
     * Non-deprecated entry for an existing view. The default component it supplies is null unless
     * one was registered with DataBindingUtil.setDefaultComponent.
     */
    public static DetailInfoBinding3 bindView(@NonNull View view) {
        return bindView( view, DataBindingUtil.getDefaultComponent() );
    }
}
