package com.github.brivelio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.github.brivelio.childchart.base.BaseChildChart;
import com.github.brivelio.childchart.base.ChildChartBase;
import com.github.brivelio.childchart.base.ChildChartFactory;
import com.github.brivelio.childchart.kchart.KChart;
import com.github.brivelio.entities.Highlight;
import com.github.brivelio.entities.KEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.ChartGestureListener;
import listener.ChartListener;

/**
 * A stock chart: the child charts of its {@link ChartConfig} stacked from top to bottom, all
 * showing the same range of entities. The visible range starts at {@link #getVisibleStart()}
 * (in entities, may be fractional while scrolling) and spans {@link #getVisibleCount()} slots.
 * Dragging scrolls and pinching scales, as the config allows; a long press (or, when scrolling is
 * off, any touch) highlights the entity under the finger until the finger lifts. Taps go to the
 * {@link CustomGestureCallback}: on the K chart as lineChartTap, elsewhere as barChartTap.
 */
public class StockChart extends ViewGroup {

    /** Taps on the chart, for the owner's own actions. */
    public interface CustomGestureCallback {
        void barChartTap();

        void lineChartTap();

        void doubleTap();
    }

    private static final ChartConfig EMPTY_CONFIG = new ChartConfig();

    @Nullable
    private ChartConfig config;
    private final List<BaseChildChart<?>> childCharts = new ArrayList<>();
    @Nullable
    private CustomGestureCallback customGestureCallback;
    @Nullable
    private Highlight highlight;

    private float visibleStart;
    private float visibleCount = 1f;
    private int shownListVersion = -1;
    private boolean paused;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final OverScroller scroller;
    private float lastFlingX;

    public StockChart(@NotNull Context context) {
        this(context, null);
    }

    public StockChart(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                if (getConfig().getHighlightOnTouch()) {
                    highlightAt(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                highlightAt(e.getX(), e.getY());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (highlight != null) {
                    highlightAt(e2.getX(), e2.getY());
                } else if (getConfig().getScrollable()) {
                    scrollByPixels(dx);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (highlight == null && getConfig().getScrollable() && getConfig().getFlingEnabled()) {
                    lastFlingX = 0f;
                    scroller.fling(0, 0, (int) -vx, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                    postInvalidateOnAnimation();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (customGestureCallback != null) {
                    View child = childAt(e.getY());
                    if (child instanceof KChart) {
                        customGestureCallback.lineChartTap();
                    } else {
                        customGestureCallback.barChartTap();
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (customGestureCallback != null) {
                    customGestureCallback.doubleTap();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!getConfig().getScaleable() || highlight != null) {
                    return false;
                }
                scaleBy(detector.getScaleFactor(), detector.getFocusX());
                return true;
            }
        });
    }

    /** The config in use; an empty one before {@link #setConfig} is called. */
    @NotNull
    public ChartConfig getConfig() {
        return config != null ? config : EMPTY_CONFIG;
    }

    /** Uses [config] and builds its child charts anew. */
    public void setConfig(@NotNull ChartConfig config) {
        this.config = config;
        shownListVersion = -1;
        rebuildChildren();
        refresh();
    }

    public void setOnCustomGestureCallback(@Nullable CustomGestureCallback callback) {
        this.customGestureCallback = callback;
    }

    /** The touch highlight, or null when nothing is highlighted. */
    @Nullable
    public Highlight getHighlight() {
        return highlight;
    }

    public float getVisibleStart() {
        return visibleStart;
    }

    public float getVisibleCount() {
        return visibleCount;
    }

    /** Re-reads the config: new entities reset the visible range, then every chart redraws. */
    public void refresh() {
        ChartConfig c = getConfig();
        if (childCharts.size() != c.getChildChartFactories().size() || childrenChanged(c)) {
            rebuildChildren();
        }
        // a new list shows its own range; older entries added at the left keep the view in place
        int shifted = c.takePendingLeftAppend();
        if (shownListVersion != c.getListVersion()) {
            resetRange(c, c.getKEntities().size());
            shownListVersion = c.getListVersion();
        } else {
            visibleStart += shifted;
        }
        clampRange(false);
        for (BaseChildChart<?> chart : childCharts) {
            chart.invalidate();
        }
        requestLayout();
        invalidate();
    }

    /** Stops a running fling; the chart keeps its range. */
    public void pause() {
        paused = true;
        scroller.forceFinished(true);
    }

    public void resume() {
        paused = false;
        invalidate();
    }

    /** Drops the child charts and callbacks; the chart shows nothing afterwards. */
    public void destroy() {
        pause();
        for (BaseChildChart<?> chart : childCharts) {
            chart.onClearContent();
        }
        childCharts.clear();
        removeAllViews();
        customGestureCallback = null;
        highlight = null;
        config = null;
    }

    /** Index of the first entity shown (partly), or null when there are no entities. */
    @Nullable
    public Integer firstVisibleIndex() {
        int size = getConfig().getKEntities().size();
        if (size == 0) return null;
        int first = Math.max(0, (int) Math.floor(visibleStart));
        return first < size ? first : null;
    }

    /** Index of the last entity shown (partly), or null when there are no entities. */
    @Nullable
    public Integer lastVisibleIndex() {
        int size = getConfig().getKEntities().size();
        if (size == 0) return null;
        int last = Math.min(size - 1, (int) Math.ceil(visibleStart + visibleCount) - 1);
        return last >= 0 ? last : null;
    }

    /** Index of the first entity that is not a placeholder, or null when there is none. */
    @Nullable
    public Integer findFirstRealEntityIdx() {
        List<KEntity> list = getConfig().getKEntities();
        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getDotFlag() & KEntity.FLAG_EMPTY) == 0) return i;
        }
        return null;
    }

    /** Index of the last entity that is not a placeholder, or null when there is none. */
    @Nullable
    public Integer findLastRealEntityIdx() {
        List<KEntity> list = getConfig().getKEntities();
        for (int i = list.size() - 1; i >= 0; i--) {
            if ((list.get(i).getDotFlag() & KEntity.FLAG_EMPTY) == 0) return i;
        }
        return null;
    }

    private boolean childrenChanged(ChartConfig c) {
        List<ChildChartFactory<?>> factories = c.getChildChartFactories();
        for (int i = 0; i < factories.size(); i++) {
            if (childCharts.get(i).getChartConfig() != factories.get(i).getChildChartConfig()) return true;
        }
        return false;
    }

    private void rebuildChildren() {
        for (BaseChildChart<?> chart : childCharts) {
            chart.onClearContent();
        }
        childCharts.clear();
        removeAllViews();
        for (ChildChartFactory<?> factory : getConfig().getChildChartFactories()) {
            BaseChildChart<?> chart = factory.createChart();
            childCharts.add(chart);
            addView(chart);
        }
    }

    private void resetRange(ChartConfig c, int size) {
        Integer start = c.getShowStartIndex();
        Integer end = c.getShowEndIndex();
        if (start != null && end != null && end >= start) {
            visibleStart = start;
            visibleCount = end - start + 1;
        } else {
            visibleStart = 0f;
            visibleCount = Math.max(1, size);
        }
    }

    /** Keeps the range inside the entities (or the over-scroll distance past them). */
    private void clampRange(boolean allowOverScroll) {
        int size = getConfig().getKEntities().size();
        visibleCount = Math.max(1f, Math.min(visibleCount, Math.max(1, size)));
        float max = Math.max(0f, size - visibleCount);
        float over = 0f;
        if (allowOverScroll && getConfig().getOverScrollAble()) {
            over = getConfig().getOverScrollDistance() / slotWidthPx();
        }
        visibleStart = Math.max(-over, Math.min(max + over, visibleStart));
    }

    private float slotWidthPx() {
        float width = getWidth() - getConfig().getChartPaddingLeft() - getConfig().getChartPaddingRight();
        return Math.max(1f, width) / visibleCount;
    }

    /** Moves the range by [dx] pixels; positive shows later entities. */
    void scrollByPixels(float dx) {
        visibleStart += dx / slotWidthPx();
        clampRange(true);
        invalidateCharts();
    }

    /** Shows [factor] times fewer entities, keeping the entity at pixel [focusX] in place. */
    void scaleBy(float factor, float focusX) {
        ChartConfig c = getConfig();
        int size = c.getKEntities().size();
        if (size == 0 || factor <= 0f) return;
        float slot = slotWidthPx();
        float focus = visibleStart + (focusX - c.getChartPaddingLeft()) / slot;
        float min = Math.min(size, Math.max(1, c.getMinVisibleCount()));
        float count = Math.max(min, Math.min(size, visibleCount / factor));
        visibleStart = focus - (focus - visibleStart) * count / visibleCount;
        visibleCount = count;
        clampRange(false);
        invalidateCharts();
    }

    private void highlightAt(float x, float y) {
        int size = getConfig().getKEntities().size();
        if (size == 0 || !getConfig().getHighlightEnabled()) return;
        int idx = (int) Math.floor(visibleStart + (x - getConfig().getChartPaddingLeft()) / slotWidthPx());
        idx = Math.max(0, Math.min(size - 1, idx));
        boolean begin = highlight == null;
        if (!begin && highlight.getIdx() == idx && highlight.getY() == y) return;
        highlight = new Highlight(idx, x, y);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        for (ChartListener l : listeners()) {
            if (begin) l.onHighlightBegin();
            l.onHighlight(highlight);
        }
        invalidateCharts();
    }

    private void endTouch() {
        if (highlight != null) {
            highlight = null;
            for (ChartListener l : listeners()) {
                l.onHighlightEnd();
            }
        }
        int size = getConfig().getKEntities().size();
        ChartGestureListener gestures = getConfig().getOnGestureListener();
        if (gestures != null && size > 0) {
            if (visibleStart < 0f) {
                gestures.onLeftLoadMore();
            } else if (visibleStart > size - visibleCount) {
                gestures.onRightLoadMore();
            }
        }
        clampRange(false);
        invalidateCharts();
    }

    /** Each child's listener once, in child order. */
    private List<ChartListener> listeners() {
        List<ChartListener> result = new ArrayList<>();
        for (BaseChildChart<?> chart : childCharts) {
            ChartListener l = ((ChildChartBase) chart.getChartConfig()).getListener();
            if (l != null && !result.contains(l)) result.add(l);
        }
        return result;
    }

    @Nullable
    private View childAt(float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (y >= child.getTop() && y < child.getBottom()) return child;
        }
        return null;
    }

    private void invalidateCharts() {
        for (BaseChildChart<?> chart : childCharts) {
            chart.invalidate();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (childCharts.isEmpty()) return false;
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endTouch();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!paused && scroller.computeScrollOffset()) {
            float x = scroller.getCurrX();
            float before = visibleStart;
            scrollByPixels(x - lastFlingX);
            lastFlingX = x;
            if (before == visibleStart || scroller.isFinished()) {
                scroller.forceFinished(true);
                endTouch();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Children with a height get it (plus their margins); the rest share what is left equally.
     * Unless told its height, a chart whose children all have one is as tall as they are.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int fixed = 0;
        int flexible = 0;
        for (BaseChildChart<?> chart : childCharts) {
            ChildChartBase c = chart.getChartConfig();
            fixed += c.getMarginTop() + c.getMarginBottom();
            if (c.getHeight() > 0) fixed += c.getHeight(); else flexible++;
        }
        if (flexible == 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) height = resolveSize(fixed, heightMeasureSpec);
        int share = flexible > 0 ? Math.max(0, height - fixed) / flexible : 0;
        for (BaseChildChart<?> chart : childCharts) {
            int h = chart.getChartConfig().getHeight() > 0 ? chart.getChartConfig().getHeight() : share;
            chart.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = 0;
        for (BaseChildChart<?> chart : childCharts) {
            ChildChartBase c = chart.getChartConfig();
            y += c.getMarginTop();
            chart.layout(0, y, r - l, y + chart.getMeasuredHeight());
            y += chart.getMeasuredHeight() + c.getMarginBottom();
            c.setSizeDirty(false);
            c.setIndexDirty(false);
        }
    }
}
