package com.github.brivelio.childchart.macdchart

import android.annotation.SuppressLint
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.PaneChart

/** DIF and DEA as lines, MACD (the third series) as a histogram around zero. */
@SuppressLint("ViewConstructor")
class MacdChart(stockChart: StockChart, chartConfig: MacdChartConfig) : PaneChart<MacdChartConfig>(stockChart, chartConfig) {
    override val barSeries: Int = 2
}
