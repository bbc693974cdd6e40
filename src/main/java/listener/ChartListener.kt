package listener

import com.github.brivelio.entities.Highlight

/**
 * Touch highlight of a chart: begin when a long press starts, then one call per moved index,
 * end when the finger leaves the chart.
 */
interface ChartListener {
    fun onHighlightBegin()

    fun onHighlight(highlight: Highlight)

    fun onHighlightEnd()
}
