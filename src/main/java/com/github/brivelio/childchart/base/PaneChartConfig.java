package com.github.brivelio.childchart.base;

import org.jetbrains.annotations.Nullable;

import indicator.ChartIndicator;

/**
 * Config shared by the lower panes (volume, MACD, KDJ, RSI): the indicator whose series the pane
 * draws and the value label shown at the highlight.
 */
public abstract class PaneChartConfig extends ChildChartBase {
    @Nullable
    private ChartIndicator index;
    @Nullable
    private ChartLabelConfig highlightLabel;
    private float lineStrokeWidth = 2f;

    protected PaneChartConfig() {
        super(0, 0, 0, null, null, 0f, 0f);
    }

    @Nullable
    public ChartIndicator getIndex() { return index; }

    public void setIndex(@Nullable ChartIndicator index) { this.index = index; }

    @Nullable
    public ChartLabelConfig getHighlightLabel() { return highlightLabel; }

    public void setHighlightLabel(@Nullable ChartLabelConfig label) { this.highlightLabel = label; }

    /** Width of the indicator lines. */
    public float getLineStrokeWidth() { return lineStrokeWidth; }

    public void setLineStrokeWidth(float width) { this.lineStrokeWidth = width; }
}
