/*
 * Binds the stock_item layout and exposes its text views, two image views, a RelativeLayout
 * container and a nested BaseHeadBinding as final fields. The constructor fills them from
 * positional arguments whose order differs from the field names' numbering. The bind and inflate
 * factories go through ViewDataBinding with R.layout.stock_item, and the overloads without a
 * component forward using DataBindingUtil.getDefaultComponent().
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

public abstract class StockItemBinding extends ViewDataBinding
{
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView fourthText;

    @NonNull
    public final BaseHeadBinding includedItem;

    @NonNull
    public final ImageView seventhText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText1;

    @NonNull
    public final TextView eighthText;

    /**
     * The argument order is text, text, image, nested binding, image, text, text, layout, text,
     * text, text. Each argument is mapped by position, so adding or moving a view means changing
     * both this order and the assignments.
     */
    protected StockItemBinding(Object obj, View view, int i2, TextView textView, TextView textView2, ImageView imageView, BaseHeadBinding baseHeadBinding, ImageView imageView1, TextView textView3, TextView textView4, RelativeLayout relativeLayout, TextView textView5, TextView textView6, TextView textView7)
    {
        super(obj, view, i2);
        this.firstText = textView;
        this.secondText = textView2;
        // fourthText holds an ImageView, the third argument, even though the other numbered fields
        // hold TextViews.
        this.fourthText = imageView;
        // includedItem keeps the BaseHeadBinding argument as a field alongside the plain views.
        this.includedItem = baseHeadBinding;
        // seventhText also holds an ImageView, the fifth argument.
        this.seventhText = imageView1;
        this.thirdText = textView3;
        // The TextView that follows thirdText is stored as fourthText1, because fourthText already
        // holds the ImageView.
        this.fourthText1 = textView4;
        this.container = relativeLayout;
        this.fifthText = textView5;
        this.sixthText = textView6;
        this.eighthText = textView7;
    }

    @Deprecated
    public static StockItemBinding bind(@NonNull View view, @Nullable Object obj)
    {
        // The binding for R.layout.stock_item is cast to StockItemBinding, with view as that
        // layout's root.
        return (StockItemBinding) ViewDataBinding.bind(obj, view, R.layout.stock_item);
    }

    @NonNull
    public static StockItemBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        // This inflates R.layout.stock_item into viewGroup, attaching the root only when z is
        // true.
        return (StockItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stock_item, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static StockItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        // A null parent and false return the root detached, so the caller adds it to a container.
        return (StockItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stock_item, null, false, obj);
    }

    public static StockItemBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
