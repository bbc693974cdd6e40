/*
 * Draws the volume pane. calculateRange stretches the base range so it runs from zero up to the
 * largest visible volume. drawContent then fills one bar per non-empty entity, in the up or down
 * colour, and calls the base PaneChart to draw its series over the bars.
 */
package com.github.brivelio.childchart.volumechart

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.PaneChart
import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag

/** Volume bars from zero, with the lines of a volume indicator (if one is set) drawn over them. */
@SuppressLint("ViewConstructor")
class VolumeChart(stockChart: StockChart, chartConfig: VolumeChartConfig) :
    PaneChart<VolumeChartConfig>(stockChart, chartConfig) {

    override fun calculateRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        super.calculateRange(startIndex, endIndex, result)
        // Starting from the base range's top keeps the indicator lines inside the range, while
        // placeholder entities' volumes are left out.
        var max = result[1]
        for (i in startIndex..endIndex) {
            val e = kEntities[i]
            if (!e.containFlag(KEntity.FLAG_EMPTY)) max = maxOf(max, e.dotVolume)
        }
        // Bars grow from zero, so the bottom is pinned to zero whatever the base range found.
        result[0] = 0f
        result[1] = max
    }

    /** Rising when close > open, or for flat entities when the price is not below the previous. */
    private fun rising(i: Int): Boolean {
        val e = kEntities[i]
        // The first entity, and any entity whose close differs from its open, is judged by close
        // against open alone; only flat entities after the first look back.
        if (e.closePrice != e.openPrice || i == 0) return e.closePrice >= e.openPrice
        val prev = kEntities[i - 1]
        // A flat entity that follows a placeholder counts as rising.
        return prev.containFlag(KEntity.FLAG_EMPTY) || e.nowPrice >= prev.nowPrice
    }

    override fun drawContent(canvas: Canvas) {
        val first = stockChart.firstVisibleIndex() ?: return
        val last = stockChart.lastVisibleIndex() ?: return
        val config = stockChart.getConfig()
        val space = chartConfig.barSpacingRatio.coerceIn(0f, 0.9f)
        // Bar width in entity slots: spacing 0.2 and width ratio 1 give (1 - 0.2) * 1 = 0.8,
        // centred at i + 0.5. Spacing is capped at 0.9 so it never takes the whole slot by itself.
        val width = (1f - space) * chartConfig.barWidthRatio.coerceIn(0f, 1f)
        paint.style = Paint.Style.FILL
        for (i in first..last) {
            val e = kEntities[i]
            if (e.containFlag(KEntity.FLAG_EMPTY)) continue
            paint.color = if (rising(i)) config.upColor else config.downColor
            tmpRectF.set(i + 0.5f - width / 2f, e.dotVolume, i + 0.5f + width / 2f, 0f)
            convertRect(tmpRectF)
            // A bar narrower than a pixel is widened to one pixel so it stays visible.
            if (tmpRectF.width() < 1f) tmpRectF.right = tmpRectF.left + 1f
            canvas.drawRect(tmpRectF, paint)
        }
        super.drawContent(canvas)
    }
}
