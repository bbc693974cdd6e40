package com.github.brivelio.childchart.labelchart

import com.github.brivelio.childchart.base.ChildChartBase
import indicator.ChartIndicator
import listener.ChartHighlight
import listener.ChartListener

/**
 * The label row is driven by indexConfig; it defaults to a plain indicator, and setting it to null
 * turns the labels off.
 */
class IndexLabelConfig(
        pointCount: Int = 80,
        visibleCount: Int = 0,
        index: Int = 0,
        listener: ChartListener? = null,
        highlight: ChartHighlight? = null,
        offsetX: Float = 0f,
        offsetY: Float = 0f,
        var indexConfig: ChartIndicator? = ChartIndicator.PlainIndicator()
) : ChildChartBase(pointCount, visibleCount, index, listener, highlight, offsetX, offsetY)
