// Stand-in for ViewPagerIndicator (com.zhpan.indicator.drawer.DrawerProxy): measures and draws a row
// of page sliders from IndicatorOptions: circles (style 0) or rounded bars (2 dash, 4 round rect), the
// current page's slider in the checked colour and width, sliding with the page scroll unless the
// slide mode is 0.
package com.zhpan.indicator.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zhpan.indicator.option.IndicatorOptions;

public class DrawerProxy {

    public static class MeasureResult {
        private final int measureWidth;
        private final int measureHeight;

        MeasureResult(int measureWidth, int measureHeight) {
            this.measureWidth = measureWidth;
            this.measureHeight = measureHeight;
        }

        public int getMeasureWidth() { return measureWidth; }

        public int getMeasureHeight() { return measureHeight; }
    }

    private IndicatorOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DrawerProxy(IndicatorOptions options) {
        this.options = options;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    /** Width: all sliders and gaps; height: the slider height (ignores the specs, as the library does). */
    public MeasureResult onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = options.getPageSize();
        if (pages <= 1) return new MeasureResult(0, 0);
        float width = options.getNormalSliderWidth() * (pages - 1) + options.getCheckedSliderWidth()
                + options.getSliderGap() * (pages - 1);
        float height = Math.max(options.getSliderHeight(), options.getCheckedSliderWidth() * (isCircle() ? 1 : 0));
        return new MeasureResult((int) Math.ceil(width), (int) Math.ceil(height));
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void onDraw(Canvas canvas) {
        int pages = options.getPageSize();
        if (pages <= 1) return;
        float normal = options.getNormalSliderWidth();
        float checked = options.getCheckedSliderWidth();
        float gap = options.getSliderGap();
        float height = isCircle() ? Math.max(normal, checked) : options.getSliderHeight();
        int current = options.getCurrentPosition();
        paint.setColor(options.getNormalColor());
        float x = 0;
        for (int i = 0; i < pages; i++) {
            float w = i == current ? checked : normal;
            if (i != current) drawSlider(canvas, x, w, height, normal);
            x += w + gap;
        }
        // The checked slider starts at the current page and moves towards the next one as it scrolls in.
        float start = current * (normal + gap);
        if (options.getSlideMode() != 0 && current < pages - 1) start += options.getSlideProgress() * (normal + gap);
        paint.setColor(options.getCheckedColor());
        drawSlider(canvas, start, checked, height, checked);
    }

    private boolean isCircle() {
        return options.getIndicatorStyle() == 0;
    }

    private void drawSlider(Canvas canvas, float left, float width, float height, float diameter) {
        if (isCircle()) {
            canvas.drawCircle(left + width / 2, height / 2, diameter / 2, paint);
        } else {
            rect.set(left, (height - options.getSliderHeight()) / 2, left + width, (height + options.getSliderHeight()) / 2);
            float radius = options.getIndicatorStyle() == 4 ? options.getSliderHeight() / 2 : 0;
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
