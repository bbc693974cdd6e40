package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.NoScrollViewPager;
import views.StockMajorIndex;
import views.ViewsFlipper;

/**
 * Binding of the stock quote page (FundsDistFragment, layouts stock_index and x2). The text fields
 * are not stored in argument order, so rely on the assignments.
 */
public abstract class StockIndexBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout panKouContainer;

    @NonNull
    public final LinearLayout optionalLayout;

    @NonNull
    public final ImageView optionalIcon;

    @NonNull
    public final LinearLayout warnLayout;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout diagnosisLayout;

    @NonNull
    public final LinearLayout indexContainer;

    /**
     * The chart info bar above the charts: the touched K-line or time-line point.
     */
    @NonNull
    public final StockMajorIndex chartInfoView;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final ImageView commentIcon;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView optionalText;

    @NonNull
    public final ImageView warnIcon;

    @NonNull
    public final TextView tradeButton;

    @NonNull
    public final TextView warnText;

    @NonNull
    public final ViewsFlipper flipper;

    @NonNull
    public final LinearLayout tabPanel;

    /**
     * The order matters: comment layout, flipper, three icons, chart info, diagnosis and index
     * layouts, scroll view, tabs, arrow, optional layout, four texts, pager, pan-kou and warn
     * layouts, tab panel.
     */
    protected StockIndexBinding(Object obj, View view, int i2, LinearLayout linearLayout, ViewsFlipper viewFlipper, ImageView imageView, ImageView imageView1, ImageView imageView2, StockMajorIndex stockMajorIndex, LinearLayout diagnosisLayout, LinearLayout indexContainer, NestedScrollView nestedScrollView, SlidingTabLayout slidingTabLayout, ImageView imageView3, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, NoScrollViewPager noScrollViewPager, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout tabPanel)
    {
        super(obj, view, i2);
        this.commentLayout = linearLayout;
        // The ViewsFlipper argument is stored as flipper.
        this.flipper = viewFlipper;
        // The three icons after the flipper map to comment, optional and warn in that order.
        this.commentIcon = imageView;
        this.optionalIcon = imageView1;
        this.warnIcon = imageView2;
        this.chartInfoView = stockMajorIndex;
        this.diagnosisLayout = diagnosisLayout;
        this.indexContainer = indexContainer;
        this.scrollView = nestedScrollView;
        this.tabLayout = slidingTabLayout;
        this.arrowIcon = imageView3;
        this.optionalLayout = linearLayout3;
        this.commentText = textView;
        // The second TextView goes into optionalText and the third into tradeButton, so the text
        // fields are not in argument order.
        this.optionalText = textView2;
        this.tradeButton = textView3;
        this.warnText = textView4;
        // The pager is a NoScrollViewPager, the project's own pager class, not the platform
        // ViewPager.
        this.viewPager = noScrollViewPager;
        this.panKouContainer = linearLayout4;
        this.warnLayout = linearLayout5;
        this.tabPanel = tabPanel;
    }

    @Deprecated
    public static StockIndexBinding bind(@NonNull View view, @Nullable Object obj)
    {
        // The view must come from stock_index, or the cast fails.
        return (StockIndexBinding) ViewDataBinding.bind(obj, view, R.layout.stock_index);
    }

    @NonNull
    public static StockIndexBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // When z is true viewGroup receives the root, so it must be non-null.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj)
    {
        return (StockIndexBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stock_index, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static StockIndexBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj)
    {
        return (StockIndexBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stock_index, null, false, obj);
    }

    public static StockIndexBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
