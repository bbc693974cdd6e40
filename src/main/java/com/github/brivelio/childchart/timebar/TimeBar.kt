package com.github.brivelio.childchart.timebar

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.BaseChildChart
import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag
import java.util.Date

/**
 * The time axis under the K chart. Entities flagged 2 start a new day (five-day charts): each
 * gets a date label. Otherwise the first and last real visible entity get a label, and as many
 * evenly spaced ones between as fit. At the highlight the highlighted entity's time is drawn in a
 * box. Times are seconds or milliseconds since 1970 (values below 10^11 count as seconds).
 */
@SuppressLint("ViewConstructor")
class TimeBar(stockChart: StockChart, chartConfig: TimeBarConfig) : BaseChildChart<TimeBarConfig>(stockChart, chartConfig) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun drawBackground(canvas: Canvas) {
        canvas.drawColor(chartConfig.backgroundColor)
    }

    override fun drawGrid(canvas: Canvas) {}

    private fun format(e: KEntity, highlight: Boolean): String {
        val style = chartConfig.style ?: TimeBarConfig.TimeBarStyle.TimeBarSetup(chartConfig.market ?: "")
        val millis = if (e.dotTime < 100_000_000_000L) e.dotTime * 1000L else e.dotTime
        val format = if (highlight) style.highlightLabelDateFormat else style.labelDateFormat
        return format.format(Date(millis))
    }

    override fun drawContent(canvas: Canvas) {
        if (!chartConfig.isVisible) return
        val first = stockChart.firstVisibleIndex() ?: return
        val last = stockChart.lastVisibleIndex() ?: return
        textPaint.textSize = chartConfig.labelTextSize
        textPaint.color = chartConfig.labelTextColor
        textPaint.getFontMetrics(tmpFontMetrics)
        val baseline = chartDisplayArea.centerY() - (tmpFontMetrics.top + tmpFontMetrics.bottom) / 2f
        val dayStarts = (first..last).filter { kEntities[it].dotFlag == 2 }
        val marks = if (dayStarts.isNotEmpty()) dayStarts else evenMarks(first, last)
        var lastRight = -Float.MAX_VALUE
        for (i in marks) {
            val text = format(kEntities[i], false)
            val w = textPaint.measureText(text)
            // day labels start at their day, others are centred on their entity
            var x = if (dayStarts.isNotEmpty()) xOf(i.toFloat()) else indexCenterX(i) - w / 2f
            x = x.coerceIn(chartDisplayArea.left, maxOf(chartDisplayArea.left, chartDisplayArea.right - w))
            if (x < lastRight) continue
            canvas.drawText(text, x, baseline, textPaint)
            lastRight = x + w + textPaint.textSize
        }
    }

    /** First and last real entity in first..last and evenly spaced ones between. */
    private fun evenMarks(first: Int, last: Int): List<Int> {
        val real = (first..last).filter { !kEntities[it].containFlag(KEntity.FLAG_EMPTY) }
        if (real.isEmpty()) return emptyList()
        val grid = stockChart.getConfig().verticalGridLineCount
        val slots = if (grid > 0) grid + 1 else 4
        val lastReal = stockChart.findLastRealEntityIdx()?.coerceIn(first, last) ?: real.last()
        // on a padded time-sharing chart the right edge shows the session's end time
        val end = if (kEntities[last].dotTime != 0L) last else lastReal
        val result = mutableListOf<Int>()
        for (s in 0..slots) {
            val i = real.first() + ((end - real.first()) * s) / slots
            if (!kEntities[i].containFlag(KEntity.FLAG_EMPTY) || kEntities[i].dotTime != 0L) result.add(i)
        }
        return result.distinct()
    }

    override fun drawHighlight(canvas: Canvas) {
        val highlight = highlight ?: return
        val e = kEntities.getOrNull(highlight.idx) ?: return
        if (e.containFlag(KEntity.FLAG_EMPTY) || !chartConfig.isVisible) return
        val text = format(e, true)
        textPaint.textSize = chartConfig.highlightLabelTextSize
        textPaint.getFontMetrics(tmpFontMetrics)
        val w = textPaint.measureText(text) + 8f
        val x = (indexCenterX(highlight.idx) - w / 2f).coerceIn(chartDisplayArea.left, maxOf(chartDisplayArea.left, chartDisplayArea.right - w))
        boxPaint.color = chartConfig.highlightLabelBackgroundColor
        canvas.drawRect(x, chartDisplayArea.top, x + w, chartDisplayArea.bottom, boxPaint)
        textPaint.color = chartConfig.highlightLabelTextColor
        canvas.drawText(text, x + 4f, chartDisplayArea.centerY() - (tmpFontMetrics.top + tmpFontMetrics.bottom) / 2f, textPaint)
    }
}
