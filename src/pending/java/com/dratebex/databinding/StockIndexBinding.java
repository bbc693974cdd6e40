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
 * Binding for stock_index. firstText through fourthText are not stored in argument order, so rely
 * on the assignments.
 */
public abstract class StockIndexBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout indexOneLayout;

    @NonNull
    public final LinearLayout indexTwoLayout;

    /**
     * Two index layouts and the major index view are exposed separately, each as its own field.
     */
    @NonNull
    public final StockMajorIndex majorIndexView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ViewsFlipper flipper;

    /**
     * The order matters: header, flipper, three icons, the index views, scroll view, tabs, arrow,
     * content, four texts, pager, bottom, footer.
     */
    protected StockIndexBinding(Object obj, View view, int i2, LinearLayout linearLayout, ViewsFlipper viewFlipper, ImageView imageView, ImageView imageView1, ImageView imageView2, StockMajorIndex stockMajorIndex, LinearLayout indexOneLayout, LinearLayout indexTwoLayout, NestedScrollView nestedScrollView, SlidingTabLayout slidingTabLayout, ImageView imageView3, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, NoScrollViewPager noScrollViewPager, LinearLayout linearLayout4, LinearLayout linearLayout5)
    {
        super(obj, view, i2);
        this.headerLayout = linearLayout;
        // The ViewsFlipper argument is stored as flipper.
        this.flipper = viewFlipper;
        // The three icons after the flipper map to left, center and right in that order.
        this.leftIcon = imageView;
        this.centerIcon = imageView1;
        this.rightIcon = imageView2;
        this.majorIndexView = stockMajorIndex;
        this.indexOneLayout = indexOneLayout;
        this.indexTwoLayout = indexTwoLayout;
        this.scrollView = nestedScrollView;
        this.tabLayout = slidingTabLayout;
        this.arrowIcon = imageView3;
        this.contentLayout = linearLayout3;
        this.firstText = textView;
        // The second TextView goes into fourthText and the third into secondText, so the text
        // fields are not in argument order.
        this.fourthText = textView2;
        this.secondText = textView3;
        this.thirdText = textView4;
        // The pager is a NoScrollViewPager, the project's own pager class, not the platform
        // ViewPager.
        this.viewPager = noScrollViewPager;
        this.bottomLayout = linearLayout4;
        this.footerLayout = linearLayout5;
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
