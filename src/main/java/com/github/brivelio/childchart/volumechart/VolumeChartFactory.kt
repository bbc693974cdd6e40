/*
 * Builds the volume pane: createChart returns a new VolumeChart tied to the stock chart and this
 * factory's config.
 */
package com.github.brivelio.childchart.volumechart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory

class VolumeChartFactory(stockChart: StockChart, childChartConfig: VolumeChartConfig) :
    ChildChartFactory<VolumeChartConfig>(stockChart, childChartConfig) {
    override fun createChart(): VolumeChart = VolumeChart(stockChart, childChartConfig)
}
