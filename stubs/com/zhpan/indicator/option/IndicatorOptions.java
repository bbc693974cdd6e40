// Stand-in for ViewPagerIndicator (com.zhpan.indicator.option.IndicatorOptions): what an indicator
// draws: style (0 circle, 2 dash, 4 round rect), slide mode (0 jumps, others slide with the page),
// orientation (0 horizontal; the project rotates the canvas for 1 and 3), colours, slider sizes in px,
// and the pager state (page count, current page, scroll progress).
package com.zhpan.indicator.option;

import android.graphics.Color;

public class IndicatorOptions {
    private int indicatorStyle;
    private int slideMode;
    private int orientation;
    private int normalColor = Color.parseColor("#8C18171C");
    private int checkedColor = Color.parseColor("#8C6C6D72");
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderHeight;
    private float sliderGap;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public int getIndicatorStyle() { return indicatorStyle; }

    public void setIndicatorStyle(int indicatorStyle) { this.indicatorStyle = indicatorStyle; }

    public int getSlideMode() { return slideMode; }

    public void setSlideMode(int slideMode) { this.slideMode = slideMode; }

    public int getOrientation() { return orientation; }

    public void setOrientation(int orientation) { this.orientation = orientation; }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int normalColor) { this.normalColor = normalColor; }

    public int getCheckedColor() { return checkedColor; }

    public void setCheckedColor(int checkedColor) { this.checkedColor = checkedColor; }

    public float getNormalSliderWidth() { return normalSliderWidth; }

    public float getCheckedSliderWidth() { return checkedSliderWidth; }

    /** Slider widths in px; the height follows the normal width unless set apart. */
    public void setSliderSize(float normalSliderWidth, float checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
        if (sliderHeight <= 0) sliderHeight = normalSliderWidth;
    }

    public float getSliderHeight() { return sliderHeight > 0 ? sliderHeight : normalSliderWidth; }

    public void setSliderHeight(float sliderHeight) { this.sliderHeight = sliderHeight; }

    public float getSliderGap() { return sliderGap; }

    public void setSliderGap(float sliderGap) { this.sliderGap = sliderGap; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public int getCurrentPosition() { return currentPosition; }

    public void setCurrentPosition(int currentPosition) { this.currentPosition = currentPosition; }

    public float getSlideProgress() { return slideProgress; }

    public void setSlideProgress(float slideProgress) { this.slideProgress = slideProgress; }
}
