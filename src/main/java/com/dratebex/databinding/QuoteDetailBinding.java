/*
 * Binds R.layout.quote_detail to 21 public final references: ten DinTextViews, seven TextViews, an
 * ImageView, a LinearLayout, an OrderFiveDayView and a PingTextView. The constructor copies each
 * argument into its field, and every static factory ends in ViewDataBinding's inflateInternal or
 * bind with this layout id, casting the result. Overloads that omit the binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept it.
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

import views.DinTextView;
import views.PingTextView;
import views.chart.OrderFiveDayView;

public abstract class QuoteDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final DinTextView firstDinTextView;

    @NonNull
    public final DinTextView secondDinTextView;

    /**
     * textView and firstTextView are separate fields filled from separate constructor arguments,
     * so they can refer to different views.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final OrderFiveDayView orderFiveDayView;

    @NonNull
    public final DinTextView thirdDinTextView;

    @NonNull
    public final DinTextView fourthDinTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final DinTextView fifthDinTextView;

    @NonNull
    public final PingTextView pingTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final DinTextView sixthDinTextView;

    @NonNull
    public final DinTextView seventhDinTextView;

    @NonNull
    public final DinTextView eighthDinTextView;

    @NonNull
    public final DinTextView ninthDinTextView;

    @NonNull
    public final DinTextView tenthDinTextView;

    /**
     * DinTextView and TextView arguments alternate in declaration order. Two arguments of the same
     * type can be swapped without a compile error, leaving fields pointing at the wrong views, so
     * call sites must follow this exact order.
     */
    protected QuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout linearLayout, DinTextView firstDinTextView,
                                 DinTextView secondDinTextView, TextView textView,
                                 OrderFiveDayView orderFiveDayView, DinTextView thirdDinTextView,
                                 DinTextView fourthDinTextView, ImageView imageView, TextView firstTextView,
                                 TextView secondTextView, DinTextView fifthDinTextView, PingTextView pingTextView,
                                 TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
                                 TextView sixthTextView, DinTextView sixthDinTextView,
                                 DinTextView seventhDinTextView, DinTextView eighthDinTextView,
                                 DinTextView ninthDinTextView, DinTextView tenthDinTextView) {
        // The base class takes the root view, later returned by getRoot(), and the local field
        // count before any field is set.
        super( _bindingComponent, _root, _localFieldCount );
        this.linearLayout = linearLayout;
        this.firstDinTextView = firstDinTextView;
        this.secondDinTextView = secondDinTextView;
        this.textView = textView;
        this.orderFiveDayView = orderFiveDayView;
        this.thirdDinTextView = thirdDinTextView;
        this.fourthDinTextView = fourthDinTextView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.fifthDinTextView = fifthDinTextView;
        this.pingTextView = pingTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.sixthDinTextView = sixthDinTextView;
        this.seventhDinTextView = seventhDinTextView;
        this.eighthDinTextView = eighthDinTextView;
        this.ninthDinTextView = ninthDinTextView;
        this.tenthDinTextView = tenthDinTextView;
    }

    @Deprecated
    public static QuoteDetailBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding found for this view is not a
        // QuoteDetailBinding.
        return (QuoteDetailBinding) bind( _bindingComponent, view, R.layout.quote_detail );
    }

    @NonNull
    public static QuoteDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates through the two-argument overload, which uses no parent, so the top view gets
        // no parent layout parameters.
        return inflateView( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static QuoteDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component; root and attachToRoot go unchanged to the overload
        // below.
        return inflateView( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static QuoteDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // attachToRoot true adds the inflated view to root. False uses root only to build layout
        // parameters.
        return (QuoteDetailBinding) inflateInternal( inflater, R.layout.quote_detail, root, attachToRoot, _bindingComponent );
    }

    @Deprecated
    @NonNull
    public static QuoteDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Same as the detached inflate: root null, attachToRoot false, and the caller adds
        // getRoot() to a container.
        return (QuoteDetailBinding) inflateInternal( inflater, R.layout.quote_detail, null, false, _bindingComponent );
    }

    public static QuoteDetailBinding bindView(@NonNull View view) {
        // Binds an existing view with the default component, null unless one was registered.
        return bindView( view, DataBindingUtil.getDefaultComponent() );
    }
}
