package com.github.brivelio.childchart.base

import com.github.brivelio.StockChart

/**
 * Builds the child chart of one config; the stock chart calls [createChart] each time its config
 * is set and stacks the charts in factory order.
 */
abstract class ChildChartFactory<C : ChildChartBase>(
    val stockChart: StockChart,
    val childChartConfig: C,
) {
    abstract fun createChart(): BaseChildChart<C>
}
