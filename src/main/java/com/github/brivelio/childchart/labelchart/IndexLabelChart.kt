/*
 * Draws one row of indicator value labels for a single bar index of a stock chart; the background,
 * grid, highlight, points and layers are left empty. Indicator values come from
 * indexConfig.calculate over kEntities, run in loadValues and again in onAttachedToWindow, and are
 * kept in values. drawIndexLabels picks the highlighted or last visible index and clamps it to the
 * visible range. It then lays out an optional title and the value texts from left to right, with
 * the layout chosen by period. As it draws, it rewrites contentHeight to the height the labels
 * took.
 */
package com.github.brivelio.childchart.labelchart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Log
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.BaseChildChart
import com.github.brivelio.util.FontLoader

class IndexLabelChart(stockChart: StockChart, chartConfig: IndexLabelConfig)
    : BaseChildChart<IndexLabelConfig>(stockChart, chartConfig) {

    /**
     * Recomputes the indicator output; when indexConfig is null, values becomes null and
     * drawIndexLabels draws nothing.
     */
    override fun loadValues() {
        values = chartConfig.indexConfig?.calculate(kEntities)
    }

    /**
     * Only the period 6 branch sets this: to the title's box when there is a title, otherwise to
     * all zeros.
     */
    private var textBounds = RectF()

    /**
     * The height the labels used in the last draw; each period branch resets or grows it in its
     * own way.
     */
    private var contentHeight: Float = 0f

    /**
     * The outer list is read as rows by bar index in period 3 and as series in periods 4 to 6.
     */
    private var values: List<List<Float?>>? = null
    /**
     * Lazy, so the paint and the font it pulls in are only built on first use, at the first label
     * draw.
     */
    private val indexTextPaint: Paint by lazy { createIndexTextPaint(this) }
    private val typeface: Typeface by lazy { createTypeface() }

    private fun createTypeface(): Typeface {
        return FontLoader.loadTypeface(context, "fonts/D-DIN.otf")
    }

    companion object {
        /**
         * Lives in the companion object, so it takes the chart as an argument to reach its lazily
         * loaded typeface.
         */
        private fun createIndexTextPaint(chart: IndexLabelChart): Paint {
            return Paint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = chart.typeface
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recomputes the values on attach so labels match the data the view currently holds.
        values = chartConfig.indexConfig?.calculate(kEntities)
    }

    override fun drawBackground(canvas: Canvas) {
    }

    override fun drawGrid(canvas: Canvas) {
    }

    override fun drawIndexLabels(canvas: Canvas) {
        val indexConfig = chartConfig.indexConfig
        val values = values
        if (indexConfig == null || values == null) {
            return
        }
        // Falls back to -1 when the chart reports no visible bars.
        val startVisibleIdx = stockChart.firstVisibleIndex() ?: -1
        val endVisibleIdx = stockChart.lastVisibleIndex() ?: -1
        // Highlight wins, then the last visible bar, then the last value; with no visible range
        // both bounds are -1, so for example 99 clamps down to -1 and is not raised again.
        var index = highlight?.idx ?: stockChart.lastVisibleIndex() ?: values.lastIndex
        // keep the shown index inside the visible range
        if (index > endVisibleIdx) {
            index = endVisibleIdx
        }
        if (index < startVisibleIdx) {
            index = startVisibleIdx
        }
        var drawingX = indexConfig.leftMargin
        var y = indexConfig.topMargin
        // Text size is taken from barSpacing, and the font metrics are read at that size for all
        // the layout below.
        indexTextPaint.textSize = indexConfig.barSpacing
        indexTextPaint.getFontMetrics(tmpFontMetrics)
        // Since top is negative, drawing at y - top places the glyph tops at y, and this
        // difference is one line's height.
        val textHeight = tmpFontMetrics.bottom - tmpFontMetrics.top

        // Period selects the layout; any other value is only logged and nothing is drawn.
        when (indexConfig.period) {
            // Period 3 shows a single value: the first element of values[index].
            3 -> {
                val columnWidth = indexConfig.barWidth

                val title = indexConfig.startText
                val color = indexConfig.color
                if (title.isNotEmpty()) {
                    indexTextPaint.color = color
                    canvas.drawText(title, drawingX, y - tmpFontMetrics.top, indexTextPaint)
                    drawingX += indexTextPaint.measureText(title) + columnWidth
                    contentHeight = textHeight + indexConfig.topMargin
                }

                // With an out-of-range index (such as -1) a zero value is formatted instead, in
                // whatever color the paint last had.
                if (index in (0 until values.size)) {
                    val colors = indexConfig.indexColors

                    if (colors != null && colors.isNotEmpty()) {
                        indexTextPaint.color = colors[0]
                    }
                    // Going through toString keeps the Float's short decimal form; widening 0.1f
                    // straight to Double would give 0.10000000149….
                    val text = indexConfig.textFormatter(0, (values[index][0] ?: 0f).toString().toDouble())
                    var next = true
                    // Wraps to a new line at leftMargin when the text would run past the display
                    // width, adding one line to contentHeight.
                    if (drawingX + indexTextPaint.measureText(text) > chartDisplayArea.width()) {
                        drawingX = indexConfig.leftMargin

                        y += textHeight
                        contentHeight += textHeight
                        next = false
                    }
                    if (next) {
                        contentHeight = textHeight + indexConfig.topMargin
                    }
                    canvas.drawText(text, drawingX, y - tmpFontMetrics.top, indexTextPaint)
                    drawingX += indexTextPaint.measureText(text) + columnWidth
                } else {
                    val text = indexConfig.textFormatter(0, 0.toDouble())
                    canvas.drawText(text, drawingX, y - tmpFontMetrics.top, indexTextPaint)
                    drawingX += indexTextPaint.measureText(text) + columnWidth
                }

            }
            // Period 4 draws one label per series at the current index, with no wrapping;
            // contentHeight stays one line and leaves out topMargin.
            4 -> {
                val columnWidth = indexConfig.barWidth

                val title = indexConfig.startText
                val color = indexConfig.color
                if (title.isNotEmpty()) {
                    indexTextPaint.color = color
                    canvas.drawText(title, drawingX, y - tmpFontMetrics.top, indexTextPaint)
                    drawingX += indexTextPaint.measureText(title) + columnWidth
                    contentHeight = textHeight
                }

                values.forEachIndexed { position, floats ->
                    run {
                        val colors = indexConfig.indexColors

                        // Colors apply only when there are at least three; series 0 and 1 get
                        // their own color and every later series shares colors[2].
                        if (colors != null && colors.size > 2) {
                            indexTextPaint.color = when (position) {
                                0 -> colors[0]
                                1 -> colors[1]
                                else -> {
                                    colors[2]
                                }
                            }
                        }
                        // A series shorter than the index, or a null entry, shows as zero.
                        val text = indexConfig.textFormatter(position, (floats.getOrNull(index) ?: 0f).toString().toDouble())
                        canvas.drawText(text, drawingX, y - tmpFontMetrics.top, indexTextPaint)
                        drawingX += indexTextPaint.measureText(text) + columnWidth
                        contentHeight = textHeight
                    }
                }
            }
            // Like period 4, but contentHeight starts at 0 and is taken again from font metrics
            // after each label, so it stays 0 when there is no title and no series.
            5 -> {
                val columnWidth = indexConfig.barWidth
                contentHeight = 0f
                this.values?.let { values ->
                    val title = indexConfig.startText
                    val color = indexConfig.color

                    if (title.isNotEmpty()) {
                        indexTextPaint.color = color
                        indexTextPaint.getFontMetrics(tmpFontMetrics)
                        canvas.drawText(title, drawingX, -tmpFontMetrics.top + y, indexTextPaint)
                        drawingX += indexTextPaint.measureText(title) + columnWidth
                        contentHeight = tmpFontMetrics.bottom - tmpFontMetrics.top
                    }

                    values.forEachIndexed { position, floats ->
                        run {
                            val colors = indexConfig.indexColors
                            if (colors != null && colors.size > 2) {
                                indexTextPaint.color = when (position) {
                                    0 -> colors[0]
                                    1 -> colors[1]
                                    else -> {
                                        colors[2]
                                    }
                                }
                            }
                            val value = floats.getOrNull(index)
                            val text = indexConfig.textFormatter(position, (value ?: 0f).toString().toDouble())
                            indexTextPaint.getFontMetrics(tmpFontMetrics)
                            canvas.drawText(text, drawingX, -tmpFontMetrics.top + y, indexTextPaint)
                            drawingX += indexTextPaint.measureText(text) + columnWidth
                            contentHeight = tmpFontMetrics.bottom - tmpFontMetrics.top

                        }
                    }
                }
            }
            // Period 6 colors each series by its own position and wraps like period 3.
            6 -> {
                val columnWidth = indexConfig.barWidth

                val title = indexConfig.startText
                val color = indexConfig.color
                if (title.isNotEmpty()) {
                    indexTextPaint.color = color
                    val width = indexTextPaint.measureText(title)
                    textBounds.set(drawingX, y, drawingX + width, y + (textHeight + y))
                    canvas.drawText(title, drawingX, y - tmpFontMetrics.top, indexTextPaint)
                    drawingX += width + columnWidth
                    // At this point y still equals topMargin, so this is one line plus the top
                    // margin.
                    contentHeight = textHeight + y
                } else {
                    textBounds.set(0F, 0F, 0F, 0F)
                }

                // once a label wraps, later labels keep the grown height
                var next = true
                values.forEachIndexed { position, floats ->
                    run {
                        val colors = indexConfig.indexColors
                        // A series with no matching color is skipped entirely; no text is drawn
                        // for it.
                        if (colors != null && position < colors.size) {
                            indexTextPaint.color = colors[position]

                            val text = indexConfig.textFormatter(position, (floats.getOrNull(index)
                                    ?: 0f).toString().toDouble())

                            // For example, with a width of 300, drawingX 250 and a text 80 wide,
                            // 330 > 300, so the label moves to leftMargin on the next line.
                            if (drawingX + indexTextPaint.measureText(text) > chartDisplayArea.width()) {
                                drawingX = indexConfig.leftMargin

                                y += textHeight
                                contentHeight += textHeight
                                next = false
                            }

                            // Until the first wrap, each label resets the height to one line plus
                            // topMargin.
                            if (next) {
                                contentHeight = textHeight + indexConfig.topMargin
                            }

                            canvas.drawText(text, drawingX, y - tmpFontMetrics.top, indexTextPaint)
                            drawingX += indexTextPaint.measureText(text) + columnWidth
                        }
                    }
                }
            }
            else -> {
                Log.d("====>", "unknown index")
            }
        }

    }

    /**
     * Nothing is filled; this chart plots no points and only draws labels.
     */
    override fun fillPoints(start: Int, end: Int, data: FloatArray) {
    }

    override fun drawHighlight(canvas: Canvas) {
    }

    override fun drawForeground(canvas: Canvas) {
    }

    override fun drawTopLayer(canvas: Canvas) {
    }

    override fun drawBottomLayer(canvas: Canvas) {
    }
}
