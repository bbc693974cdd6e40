package app.chart

import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChildChartFactory
import com.github.brivelio.childchart.timebar.TimeBar
import com.github.brivelio.childchart.timebar.TimeBarConfig

class TimeBarChart(stockChart: StockChart, childChartConfig: TimeBarConfig) :
    ChildChartFactory<TimeBarConfig>(stockChart, childChartConfig) {
    /**
     * Builds the TimeBar child from the factory's stock chart and config.
     */
    override fun createChart(): TimeBar {
        return TimeBar(stockChart, childChartConfig)
    }
}
