/*
 * Builds an IndexLabelChart from the stock chart and label config this factory was created with.
 */
package com.github.brivelio.childchart.labelchart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory

class IndexLabelChartFactory(stockChart: StockChart, childChartConfig: IndexLabelConfig)
    : ChildChartFactory<IndexLabelConfig>(stockChart, childChartConfig) {

    override fun createChart(): IndexLabelChart {
        return IndexLabelChart(stockChart, childChartConfig)
    }
}
