/*
 * Builds the KDJ pane: createChart returns a new KdjChart tied to the stock chart and this
 * factory's config.
 */
package com.github.brivelio.childchart.kdjchart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory

class KdjChartFactory(stockChart: StockChart, childChartConfig: KdjChartConfig) :
    ChildChartFactory<KdjChartConfig>(stockChart, childChartConfig) {
    override fun createChart(): KdjChart = KdjChart(stockChart, childChartConfig)
}
