// Stand-in for the SlidingTabLayoutBase of the ViewPager2 fork of FlycoTabLayout, which the served
// io.github.h07000223:flycoTabLayout:3.0.0 lacks: a scrolling strip of title tabs with an indicator
// under the current one that follows the pager's scroll. It reads the served library's tl_* attributes
// (com.flyco.tablayout.R.styleable.SlidingTabLayout). Subclasses connect a pager.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public abstract class SlidingTabLayoutBase extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int currentTab;
    private float currentPositionOffset;
    private OnTabSelectListener listener;

    private final int indicatorColor;
    private final float indicatorHeight;
    private final float indicatorWidth;
    private final float indicatorCornerRadius;
    private final float indicatorMarginBottom;
    private final int underlineColor;
    private final float underlineHeight;
    private final float textSize;
    private final int textSelectColor;
    private final int textUnselectColor;
    private final int textBold;
    private final float tabPadding;
    private final boolean tabSpaceEqual;
    private final float tabWidth;

    public SlidingTabLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only these tl_* attributes are read. FlycoTabLayout's own SlidingTabLayout also reads
        // tl_indicator_style, tl_indicator_gravity, tl_indicator_margin_left/top/right,
        // tl_underline_gravity, tl_divider_color/width/padding and tl_textAllCaps. This stub
        // ignores all of them, so the indicator is always a rounded bar at the bottom edge, no
        // dividers are drawn, and titles keep their own case.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        try {
            indicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#ffffff"));
            indicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
            indicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, -1);
            indicatorCornerRadius = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0);
            indicatorMarginBottom = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0);
            underlineColor = a.getColor(R.styleable.SlidingTabLayout_tl_underline_color, Color.TRANSPARENT);
            underlineHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0);
            textSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp(14));
            textSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#ffffff"));
            textUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#AAffffff"));
            textBold = a.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0);
            tabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
            tabWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, -1);
            tabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding,
                    tabSpaceEqual || tabWidth > 0 ? 0 : dp(20));
        } finally {
            a.recycle();
        }
    }

    /** Asks the pager for page position; the strip follows through onPageScrolled/onPageSelected. */
    protected abstract void selectPage(int position, boolean smoothScroll);

    /** Replaces the tabs by one title tab per entry; the first one is current. */
    protected void setTitles(List<String> titles) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            title.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
            title.setOnClickListener(v -> onTabClick(position));
            LinearLayout.LayoutParams lp = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(tabWidth > 0 ? (int) tabWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(title, lp);
        }
        currentTab = Math.min(currentTab, Math.max(0, titles.size() - 1));
        currentPositionOffset = 0;
        updateTabSelection(currentTab);
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            selectPage(position, true);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    /** Pager scroll: position is the page on the left, offset how far the next one has come in. */
    protected void onPageScrolled(int position, float positionOffset) {
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    protected void onPageSelected(int position) {
        updateTabSelection(position);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTabTitleView(i);
            boolean selected = i == position;
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            // tl_textBold: 0 none, 1 the selected tab, 2 every tab.
            boolean bold = textBold == 2 || (textBold == 1 && selected);
            title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToCurrentTab() {
        if (getTabCount() == 0) return;
        View tab = tabsContainer.getChildAt(currentTab);
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() / 2 - tab.getWidth() / 2);
        scrollTo(Math.max(0, target), 0);
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTabTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    /** The tab that the pager shows (during a drag, the page on the left). */
    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getTabCount();
        if (isInEditMode() || count == 0) return;
        int height = getHeight();
        int left = getPaddingLeft();
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(left, height - underlineHeight, tabsContainer.getWidth() + left, height, paint);
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float tabLeft = tab.getLeft();
        float tabRight = tab.getRight();
        if (currentPositionOffset > 0 && currentTab < count - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            tabLeft += currentPositionOffset * (next.getLeft() - tabLeft);
            tabRight += currentPositionOffset * (next.getRight() - tabRight);
        }
        if (indicatorWidth > 0) {
            float center = (tabLeft + tabRight) / 2;
            tabLeft = center - indicatorWidth / 2;
            tabRight = center + indicatorWidth / 2;
        }
        if (indicatorHeight > 0) {
            paint.setColor(indicatorColor);
            float bottom = height - indicatorMarginBottom;
            rect.set(left + tabLeft, bottom - indicatorHeight, left + tabRight, bottom);
            canvas.drawRoundRect(rect, indicatorCornerRadius, indicatorCornerRadius, paint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
