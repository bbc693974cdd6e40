package com.github.brivelio.childchart.kdjchart

import android.annotation.SuppressLint
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.PaneChart

/** K, D and J as lines. */
@SuppressLint("ViewConstructor")
class KdjChart(stockChart: StockChart, chartConfig: KdjChartConfig) : PaneChart<KdjChartConfig>(stockChart, chartConfig)
