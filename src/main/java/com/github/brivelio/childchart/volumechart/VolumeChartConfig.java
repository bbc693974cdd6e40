package com.github.brivelio.childchart.volumechart;

import com.github.brivelio.childchart.base.PaneChartConfig;

/**
 * The volume pane: one bar per entity, in the rise colour when the entity closed at or above its
 * open (or, with open equal to close, above the previous close), else in the fall colour.
 */
public class VolumeChartConfig extends PaneChartConfig {
    private float barWidthRatio = 1f;
    private float barSpacingRatio = 0.2f;

    /** Share of the bar's width that is drawn (1 draws it whole). */
    public float getBarWidthRatio() { return barWidthRatio; }

    public void setBarWidthRatio(float ratio) { this.barWidthRatio = ratio; }

    /** Gap between bars as a share of an entity's slot. */
    public float getBarSpacingRatio() { return barSpacingRatio; }

    public void setBarSpacingRatio(float ratio) { this.barSpacingRatio = ratio; }
}
