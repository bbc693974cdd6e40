/*
 * Builds the K chart pane: createChart returns a new KChart tied to the stock chart and this
 * factory's axis config.
 */
package com.github.brivelio.childchart.kchart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory

class KChartFactory(stockChart: StockChart, childChartConfig: KChartAxis) :
    ChildChartFactory<KChartAxis>(stockChart, childChartConfig) {
    override fun createChart(): KChart = KChart(stockChart, childChartConfig)
}
