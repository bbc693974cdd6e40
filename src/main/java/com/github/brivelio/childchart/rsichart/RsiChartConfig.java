package com.github.brivelio.childchart.rsichart;

import com.github.brivelio.ChartDefaults2;
import com.github.brivelio.childchart.base.PaneChartConfig;

/** The RSI pane: one line per RSI period, with dashed reference lines at 20, 50 and 80. */
public class RsiChartConfig extends PaneChartConfig {
    private int lineColor = ChartDefaults2.GRID_COLOR;

    /** Colour of the reference lines. */
    public int getLineColor() { return lineColor; }

    public void setLineColor(int lineColor) { this.lineColor = lineColor; }
}
