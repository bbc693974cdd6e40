package com.github.brivelio.childchart.cnchart;

import com.github.brivelio.ChartDefaults2;
import com.github.brivelio.childchart.base.ChildChartBase;
import com.github.brivelio.childchart.kchart.KChartAxis;

import org.jetbrains.annotations.Nullable;

/**
 * Config of {@link BarLineChart}: bars of each entity's price (rise and fall colours by index
 * parity) and a line through the average prices, with value labels for each at the left and
 * right edge. In line mode 1 the even and the odd entities form two lines (up and down colour);
 * in any other mode only the even ones form one line.
 */
public class BarLineChartConfig extends ChildChartBase {
    @Nullable
    private KChartAxis.AxisLabelConfig leftAxisLabel;
    @Nullable
    private KChartAxis.AxisLabelConfig rightAxisLabel;
    private float lineWidth = ChartDefaults2.LINE_WIDTH;
    private int lineMode = 1;
    private int lineColor = ChartDefaults2.FIRST_LINE_COLOR;
    private int upLineColor = ChartDefaults2.getLineColors().get(0);
    private int downLineColor = ChartDefaults2.getLineColors().get(1);
    private float barWidth = ChartDefaults2.MIN_BAR_WIDTH;
    private float barRatio = ChartDefaults2.HALF_RATIO;

    public BarLineChartConfig() {
        super(0, 0, 0, null, null, 0f, 0f);
    }

    /** Labels of the bars' values. */
    @Nullable
    public KChartAxis.AxisLabelConfig getLeftAxisLabel() { return leftAxisLabel; }

    public void setLeftAxisLabel(@Nullable KChartAxis.AxisLabelConfig label) { this.leftAxisLabel = label; }

    /** Labels of the line's values. */
    @Nullable
    public KChartAxis.AxisLabelConfig getRightAxisLabel() { return rightAxisLabel; }

    public void setRightAxisLabel(@Nullable KChartAxis.AxisLabelConfig label) { this.rightAxisLabel = label; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; }

    public int getLineMode() { return lineMode; }

    public void setLineMode(int lineMode) { this.lineMode = lineMode; }

    public int getLineColor() { return lineColor; }

    public void setLineColor(int lineColor) { this.lineColor = lineColor; }

    public int getUpLineColor() { return upLineColor; }

    public void setUpLineColor(int color) { this.upLineColor = color; }

    public int getDownLineColor() { return downLineColor; }

    public void setDownLineColor(int color) { this.downLineColor = color; }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }

    /** Share of each entity's slot that the bar leaves free. */
    public float getBarRatio() { return barRatio; }

    public void setBarRatio(float barRatio) { this.barRatio = barRatio; }
}
