package app.chart

import com.github.brivelio.n_2
import com.github.brivelio.childchart.timebar.TimeBar

class TimeBarChart(stockChart: n_2, childChartConfig: com.github.brivelio.childchart.timebar.a_2) :
    com.github.brivelio.childchart.base.a_2<com.github.brivelio.childchart.timebar.a_2>(stockChart, childChartConfig) {
    /**
     * Builds the TimeBar child from c() and b() of the base chart.
     */
    override fun a(): TimeBar {
        return TimeBar(c(), b())
    }
}
