/*
 * Draws the price band of a stock chart from a KChartAxis config. calculateRange first refreshes
 * the cached overlay series if the indicator changed, then spans the visible entities, those
 * series and the previous close, unless fixed bounds override it. drawContent draws the entities
 * in the chosen style and the overlay lines inside a clip, then reports the latest point to the
 * callback. drawAfterContent adds the dashed reference lines, the highest and lowest marks, the
 * mark range and the edge labels, while drawIndexLabels and drawHighlight show values for one
 * entity. All steps share two paints and two paths, so each step sets the paint state it needs
 * before drawing.
 */
package com.github.brivelio.childchart.kchart

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.BaseChildChart
import com.github.brivelio.childchart.base.ChartLabelConfig
import com.github.brivelio.childchart.kchart.KChartAxis.KChartStyle
import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag
import indicator.ChartIndicator

/**
 * The price band: candles, OHLC bars, a close line or area, or the time-sharing price and average
 * lines, as [KChartAxis.getKChartType] says; the overlay indicator's lines and its value row at
 * the top; value labels at the edges; the latest-price and previous-close lines; the highest and
 * lowest price; and at the highlight a dot on the line and the value under the finger.
 */
@SuppressLint("ViewConstructor")
class KChart(stockChart: StockChart, chartConfig: KChartAxis) : BaseChildChart<KChartAxis>(stockChart, chartConfig) {

    /**
     * Every shape drawn here uses this paint, so each step sets its own style, colour and width
     * first; drawLine clears the shader after a gradient fill so later strokes are not tinted.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by all texts; drawAxisLabels turns fake bold off again when it is done, so the other
     * texts stay plain.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Dashes of 8 px with gaps of 6 px for the previous-close and latest-price lines;
     * drawAfterContent sets the width and colour each time.
     */
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        pathEffect = DashPathEffect(floatArrayOf(8f, 6f), 0f)
    }
    /**
     * drawLine resets this before building the main lines, and it is also handed to seriesPath for
     * each overlay series, so each path is drawn before the next one is built into it.
     */
    private val path = Path()
    /**
     * Holds the closed areas under the line for the area and time-sharing styles; each unbroken
     * run of values becomes its own closed shape.
     */
    private val fillPath = Path()

    /**
     * One list per indicator series, indexed like kEntities; a null entry means that series has no
     * value at that entity.
     */
    private var indexValues: List<List<Float?>> = emptyList()
    /**
     * Together with loadedParam, a snapshot of what indexValues were computed from, so that
     * ensureIndexValues can tell when they are stale.
     */
    private var loadedIndex: ChartIndicator? = null
    private var loadedParam: String? = null

    /**
     * Records the indicator and its param before computing, so the next ensureIndexValues sees a
     * match. With no indicator the list is empty, and every overlay loop then draws nothing.
     */
    override fun loadValues() {
        val index = chartConfig.index
        loadedIndex = index
        loadedParam = index?.param
        indexValues = index?.calculate(kEntities) ?: emptyList()
    }

    /** Recomputes the overlay when it was swapped or re-parameterised since the last load. */
    private fun ensureIndexValues() {
        val index = chartConfig.index
        // Compares by identity, so a new indicator instance with the same param still triggers a
        // reload, and so does a changed param on the same instance.
        if (index !== loadedIndex || index?.param != loadedParam) loadValues()
    }

    /**
     * True for the styles drawn as a line through one value per entity; the candle and bar styles
     * use the high and low instead.
     */
    private val isLineStyle: Boolean
        get() = chartConfig.kChartType.let {
            it is KChartStyle.LineStyle || it is KChartStyle.AreaStyle || it is KChartStyle.TimeLineStyle
        }

    /** The value the line styles draw: the price for time-sharing, else the close. */
    private fun lineValue(e: KEntity): Float =
        if (chartConfig.kChartType is KChartStyle.TimeLineStyle) e.nowPrice else e.closePrice

    override fun calculateRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        // Drawing code reads indexValues as they stand, so this is the step that keeps them in
        // step with the config.
        ensureIndexValues()
        var min = Float.MAX_VALUE
        var max = -Float.MAX_VALUE
        for (i in startIndex..endIndex) {
            val e = kEntities[i]
            // Placeholder entities do not widen the range.
            if (e.containFlag(KEntity.FLAG_EMPTY)) continue
            if (isLineStyle) {
                val v = lineValue(e)
                min = minOf(min, v)
                max = maxOf(max, v)
                val avg = e.dotAvgPrice
                if (chartConfig.showAvgPriceLine && avg != null) {
                    min = minOf(min, avg)
                    max = maxOf(max, avg)
                }
            } else {
                min = minOf(min, e.lowPrice)
                max = maxOf(max, e.highPrice)
            }
            // Overlay values are included so their lines stay inside the band; nulls, such as the
            // first entities before an average has enough data, are skipped.
            for (series in indexValues) {
                val v = series.getOrNull(i) ?: continue
                min = minOf(min, v)
                max = maxOf(max, v)
            }
        }
        val preClose = stockChart.getConfig().preClosePrice
        // Including the previous close keeps its dashed line on screen, even when every visible
        // price is above or below it.
        if (chartConfig.showPreCloseLine && preClose != null) {
            min = minOf(min, preClose.toFloat())
            max = maxOf(max, preClose.toFloat())
        }
        // Each fixed bound overrides only its own side. Example: lows down to 9.5, highs up to
        // 10.8, an MA value of 11.0 and a shown previous close of 9.0 give 9.0..11.0, and
        // yValueMax = 12 turns that into 9.0..12. If all entities are placeholders and nothing
        // else applies, min stays Float.MAX_VALUE and max stays -Float.MAX_VALUE.
        result[0] = chartConfig.yValueMin ?: min
        result[1] = chartConfig.yValueMax ?: max
    }

    override fun drawContent(canvas: Canvas) {
        val first = stockChart.firstVisibleIndex() ?: return
        val last = stockChart.lastVisibleIndex() ?: return
        val save = canvas.save()
        // Horizontally the clip is the main display area, and vertically it is the full display
        // area.
        canvas.clipRect(chartMainDisplayArea.left, chartDisplayArea.top, chartMainDisplayArea.right, chartDisplayArea.bottom)
        when (val style = chartConfig.kChartType) {
            is KChartStyle.CandleStyle -> drawCandles(canvas, first, last, false)
            is KChartStyle.HollowCandleStyle -> drawCandles(canvas, first, last, true)
            is KChartStyle.BarStyle -> drawOhlcBars(canvas, first, last)
            else -> {
                // Area and time-sharing fill below the line, and the plain line style does not.
                val fill = style is KChartStyle.AreaStyle || style is KChartStyle.TimeLineStyle
                drawLine(canvas, first, last, chartConfig.lineChartColor, chartConfig.lineChartStrokeWidth, fill) { lineValue(it) }
                if (chartConfig.showAvgPriceLine) {
                    drawLine(canvas, first, last, chartConfig.avgPriceLineColor, chartConfig.avgPriceLineStrokeWidth, false) {
                        it.dotAvgPrice
                    }
                }
            }
        }
        // Drawn after the entities so the overlay lies on top, and still inside the clip.
        drawIndexLines(canvas, first, last)
        canvas.restoreToCount(save)
        // Runs after the clip is restored, on every draw.
        reportLatestPoint()
    }

    private fun drawCandles(canvas: Canvas, first: Int, last: Int, hollow: Boolean) {
        val config = stockChart.getConfig()
        // Half of the gap goes on each side of the body. Example: a ratio of 0.2 gives 0.1, so the
        // body spans i+0.1 to i+0.9 of the slot. The coercion keeps the body at least a tenth of
        // the slot wide.
        val space = chartConfig.barSpaceRatio.coerceIn(0f, 0.9f) / 2f
        paint.strokeWidth = chartConfig.candleLineStrokeWidth
        for (i in first..last) {
            val e = kEntities[i]
            if (e.containFlag(KEntity.FLAG_EMPTY)) continue
            // When the open equals the close the entity counts as rising.
            val rising = e.closePrice >= e.openPrice
            paint.color = if (rising) config.upColor else config.downColor
            val cx = indexCenterX(i)
            paint.style = Paint.Style.STROKE
            // The wick is drawn first, so the body drawn next covers its middle.
            canvas.drawLine(cx, yOf(e.highPrice), cx, yOf(e.lowPrice), paint)
            // The rectangle is set from entity index and price, and convertRect turns it into a
            // drawable rectangle.
            tmpRectF.set(i + space, maxOf(e.openPrice, e.closePrice), i + 1 - space, minOf(e.openPrice, e.closePrice))
            convertRect(tmpRectF)
            // A doji, where open equals close, would have no height, so its body is given a height
            // of 1 px.
            if (tmpRectF.height() < 1f) tmpRectF.bottom = tmpRectF.top + 1f
            paint.style = if (hollow && rising) Paint.Style.STROKE else Paint.Style.FILL
            if (hollow && rising) {
                // the wick must not show through the hollow body
                paint.color = config.backgroundColor
                paint.style = Paint.Style.FILL
                canvas.drawRect(tmpRectF, paint)
                paint.color = config.upColor
                paint.style = Paint.Style.STROKE
            }
            canvas.drawRect(tmpRectF, paint)
        }
    }

    private fun drawOhlcBars(canvas: Canvas, first: Int, last: Int) {
        val config = stockChart.getConfig()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = chartConfig.candleLineStrokeWidth
        // Example: a 10 px slot with a ratio of 0.2 gives ticks 4 px long.
        val half = slotWidth() * (1f - chartConfig.barSpaceRatio.coerceIn(0f, 0.9f)) / 2f
        for (i in first..last) {
            val e = kEntities[i]
            if (e.containFlag(KEntity.FLAG_EMPTY)) continue
            paint.color = if (e.closePrice >= e.openPrice) config.upColor else config.downColor
            val cx = indexCenterX(i)
            canvas.drawLine(cx, yOf(e.highPrice), cx, yOf(e.lowPrice), paint)
            // The open tick points left and the close tick points right.
            canvas.drawLine(cx - half, yOf(e.openPrice), cx, yOf(e.openPrice), paint)
            canvas.drawLine(cx, yOf(e.closePrice), cx + half, yOf(e.closePrice), paint)
        }
    }

    /** A polyline through the centres of entities first..last; placeholders and nulls break it. */
    private fun drawLine(
        canvas: Canvas, first: Int, last: Int, color: Int, width: Float, fill: Boolean, value: (KEntity) -> Float?,
    ) {
        path.reset()
        fillPath.reset()
        var started = false
        var startX = 0f
        var lastX = 0f
        for (i in first..last) {
            val e = kEntities[i]
            // A placeholder is treated like a null value, so both break the line.
            val v = if (e.containFlag(KEntity.FLAG_EMPTY)) null else value(e)
            if (v == null) {
                // Closes the fill under the run that just ended, so the gap stays unfilled.
                if (started && fill) closeFill(startX, lastX)
                started = false
                continue
            }
            val x = indexCenterX(i)
            val y = yOf(v)
            if (!started) {
                path.moveTo(x, y)
                if (fill) fillPath.moveTo(x, y)
                startX = x
                started = true
            } else {
                path.lineTo(x, y)
                if (fill) fillPath.lineTo(x, y)
            }
            lastX = x
        }
        // Closes the last run, which no null ended.
        if (started && fill) closeFill(startX, lastX)
        val colors = chartConfig.lineChartFillColors
        if (fill && colors.isNotEmpty()) {
            paint.style = Paint.Style.FILL
            // A vertical gradient over the main area; with one colour the fill is plain, and with
            // none there is no fill.
            paint.shader = if (colors.size == 1) null else LinearGradient(
                0f, chartMainDisplayArea.top, 0f, chartMainDisplayArea.bottom, colors, null, Shader.TileMode.CLAMP,
            )
            if (colors.size == 1) paint.color = colors[0]
            canvas.drawPath(fillPath, paint)
            // Cleared so the strokes that follow are not drawn with the gradient.
            paint.shader = null
        }
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = width
        canvas.drawPath(path, paint)
    }

    private fun closeFill(startX: Float, endX: Float) {
        // Drops from the run's last point to the bottom, goes back to its first x, and closes, so
        // the run's area down to the bottom is filled.
        fillPath.lineTo(endX, chartMainDisplayArea.bottom)
        fillPath.lineTo(startX, chartMainDisplayArea.bottom)
        fillPath.close()
    }

    private fun drawIndexLines(canvas: Canvas, first: Int, last: Int) {
        val index = chartConfig.index ?: return
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = chartConfig.lineChartStrokeWidth
        indexValues.forEachIndexed { s, series ->
            seriesPath(path, series, first, last)
            // If the indicator has fewer colours than series, the extra series take the last
            // colour; with no colours they use the line chart colour. Example: three series with
            // two colours give the third series the second colour.
            paint.color = index.indexColors.getOrElse(s) { index.indexColors.lastOrNull() ?: chartConfig.lineChartColor }
            canvas.drawPath(path, paint)
        }
    }

    /** Gives the owner the pixel position (in the stock chart) of the latest real entity's value. */
    private fun reportLatestPoint() {
        val callback = chartConfig.kChartCallback ?: return
        val idx = stockChart.findLastRealEntityIdx() ?: return
        val first = stockChart.firstVisibleIndex() ?: return
        val last = stockChart.lastVisibleIndex() ?: return
        // Nothing is reported while the latest real entity is scrolled out of view.
        if (idx < first || idx > last) return
        val e = kEntities[idx]
        val v = if (isLineStyle) lineValue(e) else e.closePrice
        // Adds this chart's left and top, because the callback wants the position in the stock
        // chart.
        callback.coordinate(indexCenterX(idx) + left, yOf(v) + top)
    }

    override fun drawAfterContent(canvas: Canvas) {
        val config = stockChart.getConfig()
        dashPaint.strokeWidth = chartConfig.lineChartStrokeWidth
        val preClose = config.preClosePrice
        if (chartConfig.showPreCloseLine && preClose != null) {
            dashPaint.color = chartConfig.preCloseLineColor
            val y = yOf(preClose.toFloat())
            canvas.drawLine(chartMainDisplayArea.left, y, chartMainDisplayArea.right, y, dashPaint)
        }
        // Unlike the callback, this line is drawn whenever a real entity exists, even one outside
        // the visible range.
        val latest = stockChart.findLastRealEntityIdx()
        if (chartConfig.showLatestPriceLine && latest != null) {
            val e = kEntities[latest]
            dashPaint.color = chartConfig.latestPriceLineColor
            val y = yOf(if (isLineStyle) lineValue(e) else e.closePrice)
            canvas.drawLine(chartMainDisplayArea.left, y, chartMainDisplayArea.right, y, dashPaint)
        }
        // Drawn after the reference lines, so the texts lie over them.
        drawHighestLowest(canvas)
        drawMarkRange(canvas)
        chartConfig.leftLabelConfig?.let { drawAxisLabels(canvas, it, true) }
        chartConfig.rightLabelConfig?.let { drawAxisLabels(canvas, it, false) }
    }

    /** Shades the marked entities and joins the first and last one's values. */
    private fun drawMarkRange(canvas: Canvas) {
        if (!chartConfig.showMarkRange) return
        val start = chartConfig.markStartIndex ?: return
        val end = chartConfig.markEndIndex ?: return
        val a = kEntities.getOrNull(minOf(start, end)) ?: return
        val b = kEntities.getOrNull(maxOf(start, end)) ?: return
        paint.style = Paint.Style.FILL
        // Keeps the RGB of the average-line colour and sets alpha to 0x22, about 13 % opacity, so
        // the entities stay visible beneath the shade.
        paint.color = (chartConfig.avgPriceLineColor and 0x00FFFFFF) or 0x22000000
        // The shade runs between the two entities' centres, whichever of the two indices is
        // larger; an index outside kEntities draws nothing, because of the checks above.
        canvas.drawRect(indexCenterX(minOf(start, end)), chartMainDisplayArea.top, indexCenterX(maxOf(start, end)), chartMainDisplayArea.bottom, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = chartConfig.avgPriceLineStrokeWidth
        paint.color = chartConfig.avgPriceLineColor
        // The ends come from lineValue, so for the candle and bar styles they are the closes.
        canvas.drawLine(indexCenterX(minOf(start, end)), yOf(lineValue(a)), indexCenterX(maxOf(start, end)), yOf(lineValue(b)), paint)
    }

    /** Marks the highest high and lowest low of the visible entities with their values. */
    private fun drawHighestLowest(canvas: Canvas) {
        val label = chartConfig.kChartType.labelConfig ?: return
        val first = stockChart.firstVisibleIndex() ?: return
        val last = stockChart.lastVisibleIndex() ?: return
        var hi = -1
        var lo = -1
        for (i in first..last) {
            val e = kEntities[i]
            if (e.containFlag(KEntity.FLAG_EMPTY)) continue
            // The strict comparisons keep the first entity when several share the extreme.
            if (hi < 0 || e.highPrice > kEntities[hi].highPrice) hi = i
            if (lo < 0 || e.lowPrice < kEntities[lo].lowPrice) lo = i
        }
        // The index stays -1 only when every visible entity is a placeholder.
        if (hi < 0) return
        textPaint.textSize = label.textSize
        textPaint.color = label.textColor
        textPaint.getFontMetrics(tmpFontMetrics)
        // each text stays inside the chart: above the high, below the low
        val top = chartDisplayArea.top - tmpFontMetrics.top
        val bottom = chartDisplayArea.bottom - tmpFontMetrics.bottom - label.marginBottom
        // Subtracting the font bottom makes the text sit just above the high.
        drawMark(canvas, label, hi, kEntities[hi].highPrice, (yOf(kEntities[hi].highPrice) - tmpFontMetrics.bottom).coerceIn(top, bottom))
        // Subtracting the font top makes the text hang just below the low.
        drawMark(canvas, label, lo, kEntities[lo].lowPrice, (yOf(kEntities[lo].lowPrice) - tmpFontMetrics.top).coerceIn(top, bottom))
    }

    private fun drawMark(canvas: Canvas, label: KChartAxis.HighestLowestLabelConfig, idx: Int, value: Float, baseline: Float) {
        val text = label.formatter(value.toDouble())
        val x = indexCenterX(idx)
        val w = textPaint.measureText(text)
        // the text goes to the side of the mark that has room
        val textX = if (x + label.horizontalMargin + w <= chartMainDisplayArea.right) x + label.horizontalMargin else x - label.horizontalMargin - w
        canvas.drawText(text, textX, baseline, textPaint)
    }

    private fun drawAxisLabels(canvas: Canvas, label: KChartAxis.AxisLabelConfig, left: Boolean) {
        // A count of zero or less draws no labels.
        if (label.count <= 0) return
        textPaint.textSize = label.textSize
        textPaint.color = label.textColor
        textPaint.isFakeBoldText = label.fakeBold
        textPaint.getFontMetrics(tmpFontMetrics)
        val top = chartMainDisplayArea.top + label.marginTop
        val bottom = chartMainDisplayArea.bottom - label.marginBottom
        for (n in 0 until label.count) {
            // Example: count 3 with top 10 and bottom 210 puts labels at y 10, 110 and 210; a
            // count of 1 puts one label at the top.
            val ratio = if (label.count == 1) 0f else n / (label.count - 1f)
            val y = top + (bottom - top) * ratio
            // Each text is the value at that height, so the labels follow the current range.
            val text = label.formatter(valueOf(y).toDouble())
            // the top label hangs below its line, the others sit on it
            val baseline = if (n == 0) y - tmpFontMetrics.top else y - tmpFontMetrics.bottom
            val x = if (left) chartDisplayArea.left + label.horizontalMargin else chartDisplayArea.right - label.horizontalMargin - textPaint.measureText(text)
            canvas.drawText(text, x, baseline, textPaint)
        }
        // Turned off again because textPaint is shared with the other texts.
        textPaint.isFakeBoldText = false
    }

    /** The overlay indicator's values of the highlighted (or last visible) entity, in one row. */
    override fun drawIndexLabels(canvas: Canvas) {
        val index = chartConfig.index ?: return
        val last = stockChart.lastVisibleIndex() ?: return
        val first = stockChart.firstVisibleIndex() ?: return
        // Falls back to the last visible entity, and clamps a highlight outside the visible range
        // to its nearest end.
        val idx = (highlight?.idx ?: last).coerceIn(first, last)
        // Text size, margins and the gap between texts come from the indicator's barSpacing,
        // leftMargin, topMargin and barWidth as they stand.
        textPaint.textSize = index.barSpacing
        textPaint.getFontMetrics(tmpFontMetrics)
        var x = chartMainDisplayArea.left + index.leftMargin
        val baseline = chartDisplayArea.top + index.topMargin - tmpFontMetrics.top
        indexValues.forEachIndexed { s, series ->
            val value = series.getOrNull(idx) ?: return@forEachIndexed
            val text = index.textFormatter(s, value.toString().toDouble())
            textPaint.color = index.indexColors.getOrElse(s) { index.color }
            canvas.drawText(text, x, baseline, textPaint)
            // Each next text starts after the width of this one plus the gap.
            x += textPaint.measureText(text) + index.barWidth
        }
    }

    override fun drawHighlight(canvas: Canvas) {
        super.drawHighlight(canvas)
        val highlight = highlight ?: return
        val e = kEntities.getOrNull(highlight.idx) ?: return
        // The dot appears only for the line styles, and only on a real entity.
        if (chartConfig.showHighlightDot && isLineStyle && !e.containFlag(KEntity.FLAG_EMPTY)) {
            val x = indexCenterX(highlight.idx)
            val y = yOf(lineValue(e))
            paint.style = Paint.Style.FILL
            paint.color = chartConfig.highlightDotBorderColor
            // A ring around a filled dot: with a stroke width of 2 the radii are 8 and 5, leaving
            // a 3 px border.
            canvas.drawCircle(x, y, chartConfig.lineChartStrokeWidth * 4f, paint)
            paint.color = chartConfig.highlightDotColor
            canvas.drawCircle(x, y, chartConfig.lineChartStrokeWidth * 2.5f, paint)
        }
        // Converts the highlight's y from stock chart coordinates into this chart's coordinates.
        val y = highlight.y - top
        if (!chartConfig.showHighlightLabels || y < chartMainDisplayArea.top || y > chartMainDisplayArea.bottom) return
        chartConfig.highlightLabelLeft?.let { drawValueLabel(canvas, it, y, true) }
        chartConfig.highlightLabelRight?.let { drawValueLabel(canvas, it, y, false) }
    }

    private fun drawValueLabel(canvas: Canvas, label: ChartLabelConfig, y: Float, left: Boolean) {
        // The label shows the value at the finger's height, not an entity's price.
        drawHighlightValueLabel(canvas, textPaint, label, valueOf(y), y, left)
    }
}

/**
 * Draws [value] formatted by [label] in a box centred on [y], at the left or right edge of the
 * chart, in the stock chart's highlight text colours.
 */
internal fun BaseChildChart<*>.drawHighlightValueLabel(
    canvas: Canvas,
    paint: Paint,
    label: ChartLabelConfig,
    value: Float,
    y: Float,
    left: Boolean,
) {
    val config = stockChart.getConfig()
    val text = label.formatter(value.toDouble())
    paint.textSize = label.textSize
    val metrics = paint.fontMetrics
    // The box is the text plus padding on both sides.
    val w = paint.measureText(text) + label.padding * 2
    val h = metrics.bottom - metrics.top + label.padding * 2
    val x = if (left) chartDisplayArea.left else chartDisplayArea.right - w
    // The box is centred on y and kept inside the display area; maxOf keeps the range valid when
    // the box is taller than the area, and it then sticks to the top.
    val top = (y - h / 2).coerceIn(chartDisplayArea.top, maxOf(chartDisplayArea.top, chartDisplayArea.bottom - h))
    paint.style = Paint.Style.FILL
    paint.color = config.highlightTextBackgroundColor
    canvas.drawRect(x, top, x + w, top + h, paint)
    paint.color = label.textColor
    // Subtracting the font top places the text's top edge one padding below the top of the box.
    canvas.drawText(text, x + label.padding, top + label.padding - metrics.top, paint)
}
