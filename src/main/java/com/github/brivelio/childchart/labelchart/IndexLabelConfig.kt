/*
 * Holds the label chart settings: the layout values passed to ChildChartBase, with a default
 * height of 80, plus indexConfig, whose calculate output and formatting options drive the labels;
 * it defaults to PlainIndicator.
 */
package com.github.brivelio.childchart.labelchart

import com.github.brivelio.childchart.base.ChildChartBase
import indicator.ChartIndicator
import listener.ChartHighlight
import listener.ChartListener

class IndexLabelConfig(
        height: Int = 80,
        marginTop: Int = 0,
        marginBottom: Int = 0,
        listener: ChartListener? = null,
        highlight: ChartHighlight? = null,
        paddingTop: Float = 0f,
        paddingBottom: Float = 0f,
        var indexConfig: ChartIndicator? = ChartIndicator.PlainIndicator()
) : ChildChartBase(height, marginTop, marginBottom, listener, highlight, paddingTop, paddingBottom)
