// Stand-in for the SlidingTabLayout2 of the ViewPager2 fork of FlycoTabLayout (missing from the served
// io.github.h07000223:flycoTabLayout:3.0.0): the sliding tab strip driven by a ViewPager2. Clicking a tab
// turns the pager; turning the pager moves the indicator and the selected title.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class SlidingTabLayout2 extends SlidingTabLayoutBase {
    private ViewPager2 viewPager;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SlidingTabLayout2.this.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            SlidingTabLayout2.this.onPageSelected(position);
        }
    };

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Ties the strip to pager, one tab per title; titles and pages must be as many. */
    public void setViewPager(ViewPager2 pager, List<String> titles) {
        if (pager == null || pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager2 or its adapter can not be null");
        }
        if (titles == null || titles.isEmpty()) {
            throw new IllegalStateException("Titles can not be empty");
        }
        if (titles.size() != pager.getAdapter().getItemCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count");
        }
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(pageCallback);
        viewPager = pager;
        setTitles(titles);
        pager.registerOnPageChangeCallback(pageCallback);
        onPageScrolled(pager.getCurrentItem(), 0);
        onPageSelected(pager.getCurrentItem());
    }

    public TextView getTitleView(int tab) {
        return getTabTitleView(tab);
    }

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        selectPage(currentTab, smoothScroll);
    }

    @Override
    protected void selectPage(int position, boolean smoothScroll) {
        if (viewPager == null) throw new IllegalStateException("setViewPager has not been called");
        viewPager.setCurrentItem(position, smoothScroll);
    }
}
