// Stand-in for ViewPagerIndicator (com.zhpan.indicator.base.BaseIndicatorView): a view that follows a
// ViewPager or ViewPager2 (page count, current page, scroll progress) in its IndicatorOptions and
// redraws; subclasses draw the options.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class BaseIndicatorView extends View {
    protected IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    private ViewPager viewPager;
    private ViewPager2 viewPager2;

    private final ViewPager2.OnPageChangeCallback pageCallback2 = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onPageScroll(position, positionOffset);
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            onPageScroll(position, positionOffset);
        }
    };

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicatorOptions(IndicatorOptions indicatorOptions) {
        mIndicatorOptions = indicatorOptions;
    }

    /** Gap between two sliders, in px. */
    public void setIndicatorGap(int gapPx) {
        mIndicatorOptions.setSliderGap(gapPx);
    }

    public void setupWithViewPager(ViewPager pager) {
        detach();
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataChanged();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        detach();
        viewPager2 = pager;
        pager.registerOnPageChangeCallback(pageCallback2);
        notifyDataChanged();
    }

    private void detach() {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        if (viewPager2 != null) viewPager2.unregisterOnPageChangeCallback(pageCallback2);
        viewPager = null;
        viewPager2 = null;
    }

    /** Re-reads the pager's page count and current page, then lays out and redraws. */
    public void notifyDataChanged() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            mIndicatorOptions.setPageSize(viewPager.getAdapter().getCount());
            mIndicatorOptions.setCurrentPosition(viewPager.getCurrentItem());
        } else if (viewPager2 != null && viewPager2.getAdapter() != null) {
            mIndicatorOptions.setPageSize(viewPager2.getAdapter().getItemCount());
            mIndicatorOptions.setCurrentPosition(viewPager2.getCurrentItem());
        }
        mIndicatorOptions.setSlideProgress(0);
        requestLayout();
        invalidate();
    }

    private void onPageScroll(int position, float positionOffset) {
        int pages = mIndicatorOptions.getPageSize();
        if (pages <= 0) return;
        mIndicatorOptions.setCurrentPosition(position % pages);
        mIndicatorOptions.setSlideProgress(positionOffset);
        invalidate();
    }
}
