package com.github.brivelio.childchart.base

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import com.github.brivelio.StockChart
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity

/**
 * One band of a [StockChart]: a view as wide as the chart, [ChildChartBase.getHeight] high.
 * Entity i occupies x from i to i + 1 in value space; [convertPoints] and [convertRect] turn
 * (x, value) pairs into pixels of this view for the visible range of the stock chart, and
 * [convertPoint] turns pixels back into values. Subclasses report the value range of the visible
 * entities in [calculateRange] and draw in the hooks, called by [onDraw] in this order:
 * background, grid, bottom layer, before content, content, after content, index labels,
 * highlight, crosshair, foreground, overlay, top layer.
 */
@SuppressLint("ViewConstructor")
abstract class BaseChildChart<C : ChildChartBase>(
    val stockChart: StockChart,
    val chartConfig: C,
) : View(stockChart.context) {

    /** The whole area of this view. */
    val chartDisplayArea = RectF()

    /** The area the entities are drawn in: without the chart padding and the value padding. */
    val chartMainDisplayArea = RectF()

    protected val tmpFontMetrics = Paint.FontMetrics()
    protected val tmp2FloatArray = FloatArray(2)
    protected val tmp4FloatArray = FloatArray(4)
    protected val tmpRectF = RectF()

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rangeResult = FloatArray(2)
    private var loadedVersion = -1

    /** Lowest and highest value of the visible entities, as reported by [calculateRange]. */
    var minValue = 0f
        private set
    var maxValue = 1f
        private set

    protected val kEntities: List<KEntity>
        get() = stockChart.getConfig()?.kEntities ?: emptyList()

    /** The touch highlight of the stock chart, or null when nothing is touched. */
    protected val highlight: Highlight?
        get() = stockChart.getHighlight()

    /** Called before drawing whenever the entities changed, to compute values kept between draws. */
    protected open fun loadValues() {}

    /** Called when the stock chart drops this chart. */
    open fun onClearContent() {}

    /** Writes the lowest and highest value of entities [startIndex]..[endIndex] into result[0..1]. */
    protected open fun calculateRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        result[0] = 0f
        result[1] = 1f
    }

    /** Writes the coordinates of entities [start]..[end] into [data]; a hook for line charts. */
    protected open fun fillPoints(start: Int, end: Int, data: FloatArray) {}

    protected open fun drawBackground(canvas: Canvas) {
        val color = stockChart.getConfig()?.backgroundColor ?: return
        canvas.drawColor(color)
    }

    /** Horizontal grid lines across the main area and vertical lines through all children. */
    protected open fun drawGrid(canvas: Canvas) {
        val config = stockChart.getConfig() ?: return
        gridPaint.color = config.gridLineColor
        gridPaint.strokeWidth = config.gridLineStrokeWidth
        val rows = config.horizontalGridLineCount
        if (rows > 0) {
            val step = chartMainDisplayArea.height() / (rows + 1)
            for (i in 1..rows) {
                val y = chartMainDisplayArea.top + step * i
                canvas.drawLine(chartDisplayArea.left, y, chartDisplayArea.right, y, gridPaint)
            }
        }
        val columns = config.verticalGridLineCount
        if (columns > 0) {
            gridPaint.color = config.verticalGridLineColor
            gridPaint.strokeWidth = config.verticalGridLineStrokeWidth
            val step = chartMainDisplayArea.width() / (columns + 1)
            for (i in 1..columns) {
                val x = chartMainDisplayArea.left + step * i
                canvas.drawLine(x, chartDisplayArea.top, x, chartDisplayArea.bottom, gridPaint)
            }
        }
    }

    protected open fun drawBottomLayer(canvas: Canvas) {}
    protected open fun drawBeforeContent(canvas: Canvas) {}
    protected open fun drawContent(canvas: Canvas) {}
    protected open fun drawAfterContent(canvas: Canvas) {}
    protected open fun drawIndexLabels(canvas: Canvas) {}

    /**
     * The vertical line through the highlighted entity and, in the child under the finger, the
     * horizontal line at the finger.
     */
    protected open fun drawHighlight(canvas: Canvas) {
        val highlight = highlight ?: return
        val config = stockChart.getConfig() ?: return
        highlightPaint.strokeWidth = config.highlightLineStrokeWidth
        if (config.showHighlightVerticalLine) {
            val x = indexCenterX(highlight.idx)
            highlightPaint.color = config.highlightVerticalLineColor
            canvas.drawLine(x, chartDisplayArea.top, x, chartDisplayArea.bottom, highlightPaint)
        }
        val y = highlight.y - top
        if (config.showHighlightHorizontalLine && y >= chartMainDisplayArea.top && y <= chartMainDisplayArea.bottom) {
            highlightPaint.color = config.highlightHorizontalLineColor
            canvas.drawLine(chartDisplayArea.left, y, chartDisplayArea.right, y, highlightPaint)
        }
        chartConfig.highlightListener?.onChildHighlight(highlight)
    }

    protected open fun drawCrosshair(canvas: Canvas) {}
    protected open fun drawForeground(canvas: Canvas) {}
    protected open fun drawOverlay(canvas: Canvas) {}
    protected open fun drawTopLayer(canvas: Canvas) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val config = stockChart.getConfig() ?: return
        chartDisplayArea.set(0f, 0f, width.toFloat(), height.toFloat())
        chartMainDisplayArea.set(
            config.chartPaddingLeft.toFloat(),
            chartConfig.paddingTop,
            width - config.chartPaddingRight.toFloat(),
            height - chartConfig.paddingBottom,
        )
        if (loadedVersion != config.entitiesVersion) {
            loadedVersion = config.entitiesVersion
            loadValues()
        }
        updateRange()
        drawBackground(canvas)
        drawGrid(canvas)
        drawBottomLayer(canvas)
        drawBeforeContent(canvas)
        drawContent(canvas)
        drawAfterContent(canvas)
        drawIndexLabels(canvas)
        drawHighlight(canvas)
        drawCrosshair(canvas)
        drawForeground(canvas)
        drawOverlay(canvas)
        drawTopLayer(canvas)
    }

    /** Asks [calculateRange] for the visible entities; a flat or empty range is widened. */
    fun updateRange() {
        val first = stockChart.firstVisibleIndex()
        val last = stockChart.lastVisibleIndex()
        if (first == null || last == null) {
            minValue = 0f
            maxValue = 1f
            return
        }
        rangeResult[0] = Float.MAX_VALUE
        rangeResult[1] = -Float.MAX_VALUE
        calculateRange(first, last, rangeResult)
        var min = rangeResult[0]
        var max = rangeResult[1]
        if (min > max || min.isNaN() || max.isNaN() || min.isInfinite() || max.isInfinite()) {
            min = 0f
            max = 1f
        }
        if (min == max) {
            val d = if (min == 0f) 1f else kotlin.math.abs(min) * 0.01f
            min -= d
            max += d
        }
        minValue = min
        maxValue = max
    }

    /** Width in pixels of one entity's slot. */
    fun slotWidth(): Float = chartMainDisplayArea.width() / stockChart.getVisibleCount()

    /** Pixel x of value-space x [position] (entity i starts at i). */
    fun xOf(position: Float): Float =
        chartMainDisplayArea.left + (position - stockChart.getVisibleStart()) * slotWidth()

    /** Pixel x of the middle of entity [index]. */
    fun indexCenterX(index: Int): Float = xOf(index + 0.5f)

    fun yOf(value: Float): Float =
        chartMainDisplayArea.bottom - (value - minValue) / (maxValue - minValue) * chartMainDisplayArea.height()

    fun valueOf(y: Float): Float =
        minValue + (chartMainDisplayArea.bottom - y) / chartMainDisplayArea.height() * (maxValue - minValue)

    /** Pixels (x, y) in points[0..1] to value space (position, value). */
    fun convertPoint(points: FloatArray) {
        val slot = slotWidth()
        points[0] = stockChart.getVisibleStart() + (points[0] - chartMainDisplayArea.left) / slot
        points[1] = valueOf(points[1])
    }

    /** Value-space pairs (position, value) to pixels, for every pair in [points]. */
    fun convertPoints(points: FloatArray) {
        var i = 0
        while (i + 1 < points.size) {
            points[i] = xOf(points[i])
            points[i + 1] = yOf(points[i + 1])
            i += 2
        }
    }

    /** [path] through the centres of entities first..last of [series]; a null breaks the line. */
    fun seriesPath(path: Path, series: List<Float?>, first: Int, last: Int) {
        path.reset()
        var started = false
        for (i in first..last) {
            val v = series.getOrNull(i)
            if (v == null) {
                started = false
                continue
            }
            if (started) path.lineTo(indexCenterX(i), yOf(v)) else path.moveTo(indexCenterX(i), yOf(v))
            started = true
        }
    }

    /** A value-space rectangle to pixels; top and bottom are sorted so that top is above. */
    fun convertRect(rect: RectF) {
        val l = xOf(rect.left)
        val r = xOf(rect.right)
        val t = yOf(rect.top)
        val b = yOf(rect.bottom)
        rect.set(minOf(l, r), minOf(t, b), maxOf(l, r), maxOf(t, b))
    }
}
