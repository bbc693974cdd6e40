/*
 * Builds the MACD pane: createChart returns a new MacdChart tied to the stock chart and this
 * factory's config.
 */
package com.github.brivelio.childchart.macdchart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory

class MacdChartFactory(stockChart: StockChart, childChartConfig: MacdChartConfig) :
    ChildChartFactory<MacdChartConfig>(stockChart, childChartConfig) {
    override fun createChart(): MacdChart = MacdChart(stockChart, childChartConfig)
}
