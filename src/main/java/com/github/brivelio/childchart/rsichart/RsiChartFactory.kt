/*
 * Builds the RSI pane: createChart returns a new RsiChart tied to the stock chart and this
 * factory's config.
 */
package com.github.brivelio.childchart.rsichart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory

class RsiChartFactory(stockChart: StockChart, childChartConfig: RsiChartConfig) :
    ChildChartFactory<RsiChartConfig>(stockChart, childChartConfig) {
    override fun createChart(): RsiChart = RsiChart(stockChart, childChartConfig)
}
