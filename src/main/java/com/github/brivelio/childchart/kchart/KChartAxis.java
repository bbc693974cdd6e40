package com.github.brivelio.childchart.kchart;

import android.graphics.Color;

import com.github.brivelio.ChartDefaults2;
import com.github.brivelio.childchart.base.ChartLabelConfig;
import com.github.brivelio.childchart.base.ChildChartBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import indicator.ChartIndicator;
import kotlin.jvm.functions.Function1;

/**
 * Config of the K chart, the price band of a stock chart: how entities are drawn
 * ({@link KChartStyle}), an overlay indicator (MA, EMA, BOLL), the value labels at the left and
 * right edge, the latest-price and previous-close lines, and what the highlight shows.
 */
public class KChartAxis extends ChildChartBase {

    /** Told the pixel position of the latest real entity's price each time the chart draws. */
    public interface KChartCallback {
        void coordinate(float x, float y);
    }

    /** Value labels along one edge: [count] values spread evenly from top to bottom. */
    public static class AxisLabelConfig {
        private int count;
        @NotNull
        private Function1<Double, String> formatter;
        private float textSize;
        private int textColor;
        private float horizontalMargin;
        private float marginTop;
        private float marginBottom;
        private boolean fakeBold;

        /** Sizes in pixels, as any number. */
        public AxisLabelConfig(int count, @NotNull Function1<Double, String> formatter, @NotNull Number textSize, int textColor,
                               @NotNull Number horizontalMargin, @NotNull Number marginTop, @NotNull Number marginBottom,
                               boolean fakeBold) {
            this.count = count;
            this.formatter = formatter;
            this.textSize = textSize.floatValue();
            this.textColor = textColor;
            this.horizontalMargin = horizontalMargin.floatValue();
            this.marginTop = marginTop.floatValue();
            this.marginBottom = marginBottom.floatValue();
            this.fakeBold = fakeBold;
        }

        public AxisLabelConfig(int count, @NotNull Function1<Double, String> formatter, @NotNull Number textSize, int textColor,
                               @NotNull Number horizontalMargin, @NotNull Number marginTop, @NotNull Number marginBottom) {
            this(count, formatter, textSize, textColor, horizontalMargin, marginTop, marginBottom, false);
        }

        public int getCount() { return count; }

        public void setCount(int count) { this.count = count; }

        @NotNull
        public Function1<Double, String> getFormatter() { return formatter; }

        public void setFormatter(@NotNull Function1<Double, String> formatter) { this.formatter = formatter; }

        public float getTextSize() { return textSize; }

        public void setTextSize(float textSize) { this.textSize = textSize; }

        public int getTextColor() { return textColor; }

        public void setTextColor(int textColor) { this.textColor = textColor; }

        /** Distance of the text from the left or right edge. */
        public float getHorizontalMargin() { return horizontalMargin; }

        public void setHorizontalMargin(float margin) { this.horizontalMargin = margin; }

        public float getMarginTop() { return marginTop; }

        public void setMarginTop(float marginTop) { this.marginTop = marginTop; }

        public float getMarginBottom() { return marginBottom; }

        public void setMarginBottom(float marginBottom) { this.marginBottom = marginBottom; }

        public boolean getFakeBold() { return fakeBold; }

        public void setFakeBold(boolean fakeBold) { this.fakeBold = fakeBold; }
    }

    /** The texts at the highest high and the lowest low of the visible entities. */
    public static class HighestLowestLabelConfig {
        @NotNull
        private Function1<Double, String> formatter;
        private int textColor;
        private float textSize;
        private float horizontalMargin;
        private float marginBottom;

        /** Sizes in pixels, as any number. */
        public HighestLowestLabelConfig(@NotNull Function1<Double, String> formatter, int textColor, @NotNull Number textSize,
                                        @NotNull Number horizontalMargin, @NotNull Number marginBottom) {
            this.formatter = formatter;
            this.textColor = textColor;
            this.textSize = textSize.floatValue();
            this.horizontalMargin = horizontalMargin.floatValue();
            this.marginBottom = marginBottom.floatValue();
        }

        @NotNull
        public Function1<Double, String> getFormatter() { return formatter; }

        public int getTextColor() { return textColor; }

        public void setTextColor(int textColor) { this.textColor = textColor; }

        public float getTextSize() { return textSize; }

        /** Gap between the marked entity and its text. */
        public float getHorizontalMargin() { return horizontalMargin; }

        /** Space kept between the low text and the bottom of the chart. */
        public float getMarginBottom() { return marginBottom; }
    }

    /** How the entities are drawn; the K-line styles may mark the highest and lowest price. */
    public abstract static class KChartStyle {
        @Nullable
        private final HighestLowestLabelConfig labelConfig;

        KChartStyle(@Nullable HighestLowestLabelConfig labelConfig) {
            this.labelConfig = labelConfig;
        }

        @Nullable
        public HighestLowestLabelConfig getLabelConfig() { return labelConfig; }

        /** Filled candles. */
        public static class CandleStyle extends KChartStyle {
            public CandleStyle(@Nullable HighestLowestLabelConfig labelConfig) { super(labelConfig); }
        }

        /** Candles with rising bodies drawn as outlines. */
        public static class HollowCandleStyle extends KChartStyle {
            public HollowCandleStyle(@Nullable HighestLowestLabelConfig labelConfig) { super(labelConfig); }
        }

        /** A line through the closes. */
        public static class LineStyle extends KChartStyle {
            public LineStyle(@Nullable HighestLowestLabelConfig labelConfig) { super(labelConfig); }
        }

        /** A line through the closes with the area below it filled. */
        public static class AreaStyle extends KChartStyle {
            public AreaStyle(@Nullable HighestLowestLabelConfig labelConfig) { super(labelConfig); }
        }

        /** OHLC bars: a vertical high-low line with ticks for open (left) and close (right). */
        public static class BarStyle extends KChartStyle {
            public BarStyle(@Nullable HighestLowestLabelConfig labelConfig) { super(labelConfig); }
        }

        /** Time-sharing: a line through the prices with the area below filled, and the average. */
        public static class TimeLineStyle extends KChartStyle {
            public TimeLineStyle() { super(null); }
        }
    }

    @NotNull
    private KChartStyle kChartType;
    @Nullable
    private ChartIndicator index;
    private int lineChartColor = ChartDefaults2.FIRST_LINE_COLOR;
    private float lineChartStrokeWidth = ChartDefaults2.LINE_WIDTH;
    @NotNull
    private int[] lineChartFillColors = ChartDefaults2.getGradientColors().clone();
    private boolean showAvgPriceLine;
    private int avgPriceLineColor = ChartDefaults2.SECOND_LINE_COLOR;
    private float avgPriceLineStrokeWidth = ChartDefaults2.LINE_WIDTH;
    /** Gap between candles as a share of an entity's slot. */
    private float barSpaceRatio = 0.2f;
    private float candleLineStrokeWidth = ChartDefaults2.LINE_WIDTH;
    @Nullable
    private AxisLabelConfig leftLabelConfig;
    @Nullable
    private AxisLabelConfig rightLabelConfig;
    @Nullable
    private ChartLabelConfig highlightLabelLeft;
    @Nullable
    private ChartLabelConfig highlightLabelRight;
    private boolean showLatestPriceLine;
    private int latestPriceLineColor = ChartDefaults2.getEmphasisColor();
    private boolean showPreCloseLine;
    private int preCloseLineColor = ChartDefaults2.getDividerColor();
    private boolean showHighlightDot;
    private int highlightDotColor = ChartDefaults2.getAccentColor();
    private int highlightDotBorderColor = Color.WHITE;
    private boolean showHighlightLabels = true;
    private boolean showMarkRange;
    @Nullable
    private Integer markStartIndex;
    @Nullable
    private Integer markEndIndex;
    @Nullable
    private KChartCallback kChartCallback;
    @Nullable
    private Float yValueMax;
    @Nullable
    private Float yValueMin;

    public KChartAxis() {
        this(new KChartStyle.CandleStyle(null));
    }

    public KChartAxis(@NotNull KChartStyle kChartType) {
        super(0, 0, 0, null, null, 0f, 0f);
        this.kChartType = kChartType;
    }

    @NotNull
    public KChartStyle getKChartType() { return kChartType; }

    public void setKChartType(@NotNull KChartStyle kChartType) { this.kChartType = kChartType; }

    /** Overlay indicator drawn over the entities (MA, EMA, BOLL), or null for none. */
    @Nullable
    public ChartIndicator getIndex() { return index; }

    public void setIndex(@Nullable ChartIndicator index) { this.index = index; }

    public int getLineChartColor() { return lineChartColor; }

    public void setLineChartColor(int color) { this.lineChartColor = color; }

    public float getLineChartStrokeWidth() { return lineChartStrokeWidth; }

    public void setLineChartStrokeWidth(float width) { this.lineChartStrokeWidth = width; }

    public void setLineChartStrokeWidth(int width) { this.lineChartStrokeWidth = width; }

    /** Gradient from the line down to the bottom; empty fills nothing. */
    @NotNull
    public int[] getLineChartFillColors() { return lineChartFillColors; }

    public void setLineChartFillColors(@NotNull int[] colors) { this.lineChartFillColors = colors; }

    public boolean getShowAvgPriceLine() { return showAvgPriceLine; }

    public void setShowAvgPriceLine(boolean show) { this.showAvgPriceLine = show; }

    public int getAvgPriceLineColor() { return avgPriceLineColor; }

    public void setAvgPriceLineColor(int color) { this.avgPriceLineColor = color; }

    public float getAvgPriceLineStrokeWidth() { return avgPriceLineStrokeWidth; }

    public void setAvgPriceLineStrokeWidth(float width) { this.avgPriceLineStrokeWidth = width; }

    public void setAvgPriceLineStrokeWidth(int width) { this.avgPriceLineStrokeWidth = width; }

    public float getBarSpaceRatio() { return barSpaceRatio; }

    public void setBarSpaceRatio(float ratio) { this.barSpaceRatio = ratio; }

    public float getCandleLineStrokeWidth() { return candleLineStrokeWidth; }

    public void setCandleLineStrokeWidth(float width) { this.candleLineStrokeWidth = width; }

    @Nullable
    public AxisLabelConfig getLeftLabelConfig() { return leftLabelConfig; }

    public void setLeftLabelConfig(@Nullable AxisLabelConfig config) { this.leftLabelConfig = config; }

    @Nullable
    public AxisLabelConfig getRightLabelConfig() { return rightLabelConfig; }

    public void setRightLabelConfig(@Nullable AxisLabelConfig config) { this.rightLabelConfig = config; }

    @Nullable
    public ChartLabelConfig getHighlightLabelLeft() { return highlightLabelLeft; }

    public void setHighlightLabelLeft(@Nullable ChartLabelConfig config) { this.highlightLabelLeft = config; }

    @Nullable
    public ChartLabelConfig getHighlightLabelRight() { return highlightLabelRight; }

    public void setHighlightLabelRight(@Nullable ChartLabelConfig config) { this.highlightLabelRight = config; }

    public boolean getShowLatestPriceLine() { return showLatestPriceLine; }

    public void setShowLatestPriceLine(boolean show) { this.showLatestPriceLine = show; }

    public int getLatestPriceLineColor() { return latestPriceLineColor; }

    public void setLatestPriceLineColor(int color) { this.latestPriceLineColor = color; }

    public boolean getShowPreCloseLine() { return showPreCloseLine; }

    public void setShowPreCloseLine(boolean show) { this.showPreCloseLine = show; }

    public int getPreCloseLineColor() { return preCloseLineColor; }

    public void setPreCloseLineColor(int color) { this.preCloseLineColor = color; }

    public boolean getShowHighlightDot() { return showHighlightDot; }

    public void setShowHighlightDot(boolean show) { this.showHighlightDot = show; }

    public int getHighlightDotColor() { return highlightDotColor; }

    public void setHighlightDotColor(int color) { this.highlightDotColor = color; }

    public int getHighlightDotBorderColor() { return highlightDotBorderColor; }

    public void setHighlightDotBorderColor(int color) { this.highlightDotBorderColor = color; }

    /** False: the highlight draws no value labels at the edges. */
    public boolean getShowHighlightLabels() { return showHighlightLabels; }

    public void setShowHighlightLabels(boolean show) { this.showHighlightLabels = show; }

    /**
     * True: the entities from markStartIndex to markEndIndex are shaded (a drawdown, for example)
     * and joined by a line in the average-price colour.
     */
    public boolean getShowMarkRange() { return showMarkRange; }

    public void setShowMarkRange(boolean show) { this.showMarkRange = show; }

    @Nullable
    public Integer getMarkStartIndex() { return markStartIndex; }

    public void setMarkStartIndex(@Nullable Integer index) { this.markStartIndex = index; }

    @Nullable
    public Integer getMarkEndIndex() { return markEndIndex; }

    public void setMarkEndIndex(@Nullable Integer index) { this.markEndIndex = index; }

    @Nullable
    public KChartCallback getKChartCallback() { return kChartCallback; }

    public void setKChartCallback(@Nullable KChartCallback callback) { this.kChartCallback = callback; }

    /** Fixed top of the value range, or null to follow the visible entities. */
    @Nullable
    public Float getYValueMax() { return yValueMax; }

    public void setYValueMax(@Nullable Float value) { this.yValueMax = value; }

    /** Fixed bottom of the value range, or null to follow the visible entities. */
    @Nullable
    public Float getYValueMin() { return yValueMin; }

    public void setYValueMin(@Nullable Float value) { this.yValueMin = value; }
}
