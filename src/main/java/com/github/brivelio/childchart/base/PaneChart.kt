package com.github.brivelio.childchart.base

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.kchart.drawHighlightValueLabel
import indicator.ChartIndicator

/**
 * A lower pane: the series of its indicator as lines (one colour per series from the
 * indicator's colours), the series [barSeries] as a histogram around zero, and the value under
 * the finger at the highlight.
 */
@SuppressLint("ViewConstructor")
abstract class PaneChart<C : PaneChartConfig>(stockChart: StockChart, chartConfig: C) :
    BaseChildChart<C>(stockChart, chartConfig) {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /** Series of the indicator, each as long as the entities, null where there is no value. */
    protected var values: List<List<Float?>> = emptyList()
    private var loadedIndex: ChartIndicator? = null
    private var loadedParam: String? = null

    /** Index of the series drawn as a histogram, or -1 for none. */
    protected open val barSeries: Int = -1

    /** False for indicators whose values are not series of lines (the plain volume label). */
    protected open fun drawsLines(index: ChartIndicator): Boolean = index !is ChartIndicator.PlainIndicator

    override fun loadValues() {
        val index = chartConfig.index
        loadedIndex = index
        loadedParam = index?.param
        values = if (index != null && drawsLines(index)) index.calculate(kEntities) else emptyList()
    }

    protected fun ensureValues() {
        val index = chartConfig.index
        if (index !== loadedIndex || index?.param != loadedParam) loadValues()
    }

    override fun calculateRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        ensureValues()
        var min = Float.MAX_VALUE
        var max = -Float.MAX_VALUE
        for (series in values) {
            for (i in startIndex..endIndex) {
                val v = series.getOrNull(i) ?: continue
                min = minOf(min, v)
                max = maxOf(max, v)
            }
        }
        if (barSeries >= 0 && min <= max) {
            min = minOf(min, 0f)
            max = maxOf(max, 0f)
        }
        result[0] = min
        result[1] = max
    }

    override fun drawContent(canvas: Canvas) {
        val first = stockChart.firstVisibleIndex() ?: return
        val last = stockChart.lastVisibleIndex() ?: return
        val index = chartConfig.index ?: return
        val save = canvas.save()
        canvas.clipRect(chartMainDisplayArea.left, chartDisplayArea.top, chartMainDisplayArea.right, chartDisplayArea.bottom)
        val config = stockChart.getConfig()
        values.forEachIndexed { s, series ->
            if (s == barSeries) {
                paint.style = Paint.Style.FILL
                val half = slotWidth() * 0.35f
                for (i in first..last) {
                    val v = series.getOrNull(i) ?: continue
                    paint.color = if (v >= 0f) config.upColor else config.downColor
                    val x = indexCenterX(i)
                    canvas.drawRect(x - half, minOf(yOf(v), yOf(0f)), x + half, maxOf(yOf(v), yOf(0f)), paint)
                }
                return@forEachIndexed
            }
            seriesPath(path, series, first, last)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = chartConfig.lineStrokeWidth
            paint.color = index.indexColors.getOrElse(s) { index.indexColors.lastOrNull() ?: index.color }
            canvas.drawPath(path, paint)
        }
        canvas.restoreToCount(save)
    }

    override fun drawHighlight(canvas: Canvas) {
        super.drawHighlight(canvas)
        val highlight = highlight ?: return
        val label = chartConfig.highlightLabel ?: return
        val y = highlight.y - top
        if (y < chartMainDisplayArea.top || y > chartMainDisplayArea.bottom) return
        drawHighlightValueLabel(canvas, textPaint, label, valueOf(y), y, true)
    }
}
