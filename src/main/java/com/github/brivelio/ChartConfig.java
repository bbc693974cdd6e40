package com.github.brivelio;

import com.github.brivelio.childchart.base.ChildChartFactory;
import com.github.brivelio.entities.KEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import listener.ChartGestureListener;

/**
 * What a StockChart shows and how it reacts: the entities, the child charts stacked from top to
 * bottom (one factory each), the shared grid, highlight and gesture settings. The chart reads it
 * on every draw; call StockChart.refresh() after a change.
 */
public class ChartConfig {

    @NotNull
    private final List<ChildChartFactory<?>> childChartFactories = new ArrayList<>();
    @NotNull
    private List<KEntity> kEntities = new ArrayList<>();
    /** First and last index to show after the entities were set; null shows all of them. */
    @Nullable
    private Integer showStartIndex;
    @Nullable
    private Integer showEndIndex;
    /** Bumped on every change of the entities so the charts know to recompute their values. */
    private int entitiesVersion;
    /** Bumped when a new list is set, so the chart shows its range anew. */
    private int listVersion;
    /** Entities added at the left since the last draw; the chart shifts its range by this. */
    private int pendingLeftAppend;
    @Nullable
    private Double preClosePrice;

    private int backgroundColor = ChartDefaults2.BACKGROUND_COLOR;
    private int upColor = ChartDefaults2.getRiseColor();
    private int downColor = ChartDefaults2.getFallColor();

    private boolean scrollable = true;
    private boolean scaleable = true;
    private boolean overScrollAble = true;
    private boolean flingEnabled = true;
    /** How far, in pixels, the entities may be dragged past either end. */
    private float overScrollDistance = 60f;
    /** Fewest entities that zooming in may leave visible. */
    private int minVisibleCount = 10;

    private int horizontalGridLineCount = 3;
    private int verticalGridLineCount = 0;
    private float gridLineStrokeWidth = ChartDefaults2.GRID_LINE_WIDTH;
    private int gridLineColor = ChartDefaults2.GRID_COLOR;
    private float verticalGridLineStrokeWidth = ChartDefaults2.GRID_LINE_WIDTH;
    private int verticalGridLineColor = ChartDefaults2.GRID_COLOR;

    private boolean highlightEnabled = true;
    @Nullable
    private Boolean highlightOnTouch;
    private boolean showHighlightHorizontalLine = true;
    private boolean showHighlightVerticalLine = true;
    private float highlightLineStrokeWidth = ChartDefaults2.HIGHLIGHT_LINE_WIDTH;
    private int highlightHorizontalLineColor = ChartDefaults2.CROSSHAIR_COLOR;
    private int highlightVerticalLineColor = ChartDefaults2.CROSSHAIR_COLOR;
    private int highlightTextBackgroundColor = ChartDefaults2.GRID_COLOR;
    private int highlightTextColor = ChartDefaults2.TEXT_COLOR;

    private int chartPaddingLeft;
    private int chartPaddingRight;

    @Nullable
    private ChartGestureListener onGestureListener;

    /** Appends child charts below those already configured. */
    public void addChildCharts(@NotNull ChildChartFactory<?>... factories) {
        childChartFactories.addAll(Arrays.asList(factories));
    }

    /** The live list: removing or adding here changes the charts on the next refresh. */
    @NotNull
    public List<ChildChartFactory<?>> getChildChartFactories() {
        return childChartFactories;
    }

    @NotNull
    public List<KEntity> getKEntities() {
        return kEntities;
    }

    /** Shows all of [kEntities], or the range kept by scrolling when the list only grew. */
    public void setKEntities(@NotNull List<KEntity> kEntities) {
        setKEntities(kEntities, null, null);
    }

    /** Shows [kEntities] from showStartIndex to showEndIndex (both included). */
    public void setKEntities(@NotNull List<KEntity> kEntities, @Nullable Integer showStartIndex,
                             @Nullable Integer showEndIndex) {
        this.kEntities = kEntities;
        this.showStartIndex = showStartIndex;
        this.showEndIndex = showEndIndex;
        this.pendingLeftAppend = 0;
        this.entitiesVersion++;
        this.listVersion++;
    }

    /** Replaces the entity at [index] (a live update of the latest bar). */
    public void modifyKEntity(int index, @NotNull KEntity entity) {
        kEntities.set(index, entity);
        entitiesVersion++;
    }

    /** Puts older entities before the current ones; the visible entities stay where they are. */
    public void appendLeftKEntities(@NotNull List<KEntity> entities) {
        List<KEntity> merged = new ArrayList<>(entities.size() + kEntities.size());
        merged.addAll(entities);
        merged.addAll(kEntities);
        kEntities = merged;
        pendingLeftAppend += entities.size();
        entitiesVersion++;
    }

    @Nullable
    public Integer getShowStartIndex() { return showStartIndex; }

    @Nullable
    public Integer getShowEndIndex() { return showEndIndex; }

    public int getEntitiesVersion() { return entitiesVersion; }

    public int getListVersion() { return listVersion; }

    /** Returns the count appended at the left since the last call and resets it. */
    public int takePendingLeftAppend() {
        int n = pendingLeftAppend;
        pendingLeftAppend = 0;
        return n;
    }

    @Nullable
    public Double getPreClosePrice() { return preClosePrice; }

    public void setPreClosePrice(@Nullable Double preClosePrice) { this.preClosePrice = preClosePrice; }

    public int getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }

    /** Colour of rising entities (close at or above open). */
    public int getUpColor() { return upColor; }

    public void setUpColor(int upColor) { this.upColor = upColor; }

    /** Colour of falling entities. */
    public int getDownColor() { return downColor; }

    public void setDownColor(int downColor) { this.downColor = downColor; }

    public boolean getScrollable() { return scrollable; }

    public void setScrollable(boolean scrollable) { this.scrollable = scrollable; }

    public boolean getScaleable() { return scaleable; }

    public void setScaleable(boolean scaleable) { this.scaleable = scaleable; }

    public boolean getOverScrollAble() { return overScrollAble; }

    public void setOverScrollAble(boolean overScrollAble) { this.overScrollAble = overScrollAble; }

    public boolean getFlingEnabled() { return flingEnabled; }

    public void setFlingEnabled(boolean flingEnabled) { this.flingEnabled = flingEnabled; }

    public float getOverScrollDistance() { return overScrollDistance; }

    public void setOverScrollDistance(float overScrollDistance) { this.overScrollDistance = overScrollDistance; }

    public int getMinVisibleCount() { return minVisibleCount; }

    public void setMinVisibleCount(int minVisibleCount) { this.minVisibleCount = minVisibleCount; }

    public int getHorizontalGridLineCount() { return horizontalGridLineCount; }

    public void setHorizontalGridLineCount(int count) { this.horizontalGridLineCount = count; }

    public int getVerticalGridLineCount() { return verticalGridLineCount; }

    public void setVerticalGridLineCount(int count) { this.verticalGridLineCount = count; }

    public float getGridLineStrokeWidth() { return gridLineStrokeWidth; }

    public void setGridLineStrokeWidth(float width) { this.gridLineStrokeWidth = width; }

    public int getGridLineColor() { return gridLineColor; }

    public void setGridLineColor(int gridLineColor) { this.gridLineColor = gridLineColor; }

    /** Width of the vertical grid lines (the horizontal ones take gridLineStrokeWidth). */
    public float getVerticalGridLineStrokeWidth() { return verticalGridLineStrokeWidth; }

    public void setVerticalGridLineStrokeWidth(float width) { this.verticalGridLineStrokeWidth = width; }

    public int getVerticalGridLineColor() { return verticalGridLineColor; }

    public void setVerticalGridLineColor(int color) { this.verticalGridLineColor = color; }

    /** False: touches never highlight an entity. */
    public boolean getHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }

    /**
     * True: a touch highlights at once; false: only a long press does. Unless set, a chart that
     * does not scroll highlights on touch.
     */
    public boolean getHighlightOnTouch() { return highlightOnTouch != null ? highlightOnTouch : !scrollable; }

    public void setHighlightOnTouch(boolean onTouch) { this.highlightOnTouch = onTouch; }

    public boolean getShowHighlightHorizontalLine() { return showHighlightHorizontalLine; }

    public void setShowHighlightHorizontalLine(boolean show) { this.showHighlightHorizontalLine = show; }

    public boolean getShowHighlightVerticalLine() { return showHighlightVerticalLine; }

    public void setShowHighlightVerticalLine(boolean show) { this.showHighlightVerticalLine = show; }

    public float getHighlightLineStrokeWidth() { return highlightLineStrokeWidth; }

    public void setHighlightLineStrokeWidth(float width) { this.highlightLineStrokeWidth = width; }

    public int getHighlightHorizontalLineColor() { return highlightHorizontalLineColor; }

    public void setHighlightHorizontalLineColor(int color) { this.highlightHorizontalLineColor = color; }

    public int getHighlightVerticalLineColor() { return highlightVerticalLineColor; }

    public void setHighlightVerticalLineColor(int color) { this.highlightVerticalLineColor = color; }

    /** Background of the value and time labels drawn at the highlight. */
    public int getHighlightTextBackgroundColor() { return highlightTextBackgroundColor; }

    public void setHighlightTextBackgroundColor(int color) { this.highlightTextBackgroundColor = color; }

    public int getHighlightTextColor() { return highlightTextColor; }

    public void setHighlightTextColor(int color) { this.highlightTextColor = color; }

    /** Space in pixels left of the entities in every child chart. */
    public int getChartPaddingLeft() { return chartPaddingLeft; }

    public void setChartPaddingLeft(int padding) { this.chartPaddingLeft = padding; }

    public int getChartPaddingRight() { return chartPaddingRight; }

    public void setChartPaddingRight(int padding) { this.chartPaddingRight = padding; }

    /** Told when a scroll is dragged past the first or last entity (load more). */
    @Nullable
    public ChartGestureListener getOnGestureListener() { return onGestureListener; }

    public void setOnGestureListener(@Nullable ChartGestureListener listener) { this.onGestureListener = listener; }
}
