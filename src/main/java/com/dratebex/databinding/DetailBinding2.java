/*
 * Exposes the views of detail_layout, including a nested BaseHeadBinding, and provides static
 * factories that inflate or bind that layout as this type. The factories that take no component
 * pass DataBindingUtil's default component to the deprecated ones. Those delegate to
 * ViewDataBinding and cast what it returns. The constructor is protected and the class abstract,
 * so callers get instances only through these factories.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class DetailBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final BaseHeadBinding toolbarBinding;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final FakeBoldTextView titleText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameter order is fixed by the subclass that calls this constructor and does not follow
     * field order. The unnamed textView and textView2 arguments are stored as statusText and
     * countText. Both are TextView, so reordering parameters here would still compile but swap
     * those views.
     */
    protected DetailBinding2(Object obj, View view, int localFieldCount
            , TextView priceText
            , TextView nameText
            , TextView timeText
            , TextView textView
            , TextView amountText
            , TextView textView2
            , TextView labelText
            , BaseHeadBinding headBar
            , TextView dateText
            , LinearLayout rootLayout
            , FakeBoldTextView titleText
            , TextView valueText
            , TextView subtitleText
    ) {
        super(obj, view, localFieldCount);
        this.priceText = priceText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = textView;
        this.countText = textView2;
        this.labelText = labelText;
        this.toolbarBinding = headBar;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    @Deprecated
    @NonNull
    public static DetailBinding2 inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z false the root is not attached, and a given viewGroup only sets its layout
        // parameters. A null viewGroup means no attaching, whatever z is.
        return (DetailBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_layout, viewGroup, z, obj);
    }

    public static DetailBinding2 bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailBinding2 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailBinding2 inflateDetached(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as inflateWith with no parent and no attaching. The returned root has no container
        // layout parameters until a caller adds it somewhere.
        return (DetailBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.detail_layout, null, false, obj);
    }

    @Deprecated
    public static DetailBinding2 bindWith(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated view tree of detail_layout; the cast assumes the layout id
        // resolves to a DetailBinding2 subtype.
        return (DetailBinding2) ViewDataBinding.bind(obj, view, R.layout.detail_layout);
    }
}
