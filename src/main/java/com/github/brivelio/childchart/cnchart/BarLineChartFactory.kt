/*
 * Creates a BarLineChart bound to the given stock chart and BarLineChartConfig, by overriding
 * createChart of the base ChildChartFactory.
 */
package com.github.brivelio.childchart.cnchart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory

class BarLineChartFactory(stockChart: StockChart, childChartConfig: BarLineChartConfig) :
    ChildChartFactory<BarLineChartConfig>(stockChart, childChartConfig) {
    override fun createChart(): BarLineChart = BarLineChart(stockChart, childChartConfig)
}
