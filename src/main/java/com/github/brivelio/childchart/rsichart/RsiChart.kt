/*
 * Draws the RSI pane on the PaneChart base and adds dashed horizontal reference lines from
 * drawBeforeContent. The lines span the main display area and take the config's line colour, which
 * is read again on every draw.
 */
package com.github.brivelio.childchart.rsichart

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.PaneChart

/** One line per RSI period over dashed reference lines at 20, 50 and 80 (when in range). */
@SuppressLint("ViewConstructor")
class RsiChart(stockChart: StockChart, chartConfig: RsiChartConfig) : PaneChart<RsiChartConfig>(stockChart, chartConfig) {
    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Dashes of 6 alternate with gaps of 6, starting at phase 0.
        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
    }

    override fun drawBeforeContent(canvas: Canvas) {
        levelPaint.color = chartConfig.lineColor
        for (level in floatArrayOf(20f, 50f, 80f)) {
            // A level outside the pane's current value range is skipped, so a range of 30 to 70
            // draws only the 50 line.
            if (level < minValue || level > maxValue) continue
            val y = yOf(level)
            canvas.drawLine(chartMainDisplayArea.left, y, chartMainDisplayArea.right, y, levelPaint)
        }
    }
}
