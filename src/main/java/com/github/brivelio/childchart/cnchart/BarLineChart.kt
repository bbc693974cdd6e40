/*
 * Draws a child chart of bars and connecting lines from the stock chart's entities, plus optional
 * left and right value labels. calculateRange scans the entities for the min and max of nowPrice
 * and dotAvgPrice, then picks one pair as the chart's value range. The two scale getters, derived
 * from those same fields, rescale bar heights and line points so both series share that one range.
 * drawContent draws bars, then lines, then labels, each mapping data coordinates through the base
 * class conversion helpers. The scale getters read fields written by calculateRange, so drawing
 * relies on calculateRange having run first.
 */
package com.github.brivelio.childchart.cnchart

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import com.github.brivelio.childchart.base.BaseChildChart
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.entities.containFlag
import com.github.brivelio.StockChart
import com.github.brivelio.util.FontLoader

@SuppressLint("ViewConstructor")
class BarLineChart(
    stockChart: StockChart,
    chartConfig: BarLineChartConfig
) : BaseChildChart<BarLineChartConfig>(stockChart, chartConfig) {

    private val typeface by lazy { loadTypeface(this) }
    private val barPaint by lazy { createBarPaint() }
    private val linePaint by lazy { createLinePaint() }
    /**
     * Initialising labelPaint reads typeface, so the first access to labelPaint also loads the
     * font asset.
     */
    private val labelPaint by lazy { createLabelPaint(this) }

    /**
     * These four extremes are written only by calculateRange and read by isIndexScaleMode and both
     * scale getters.
     */
    private var minPrice = Float.MAX_VALUE
    private var maxPrice = Float.MIN_VALUE

    private var minAvgPrice = Float.MAX_VALUE
    private var maxAvgPrice = Float.MIN_VALUE

    override fun onClearContent() {
    }

    override fun calculateRange(startIndex: Int, endIndex: Int, result: FloatArray) {
        // Entities flagged 1 are skipped. The min/max fields are reset first, so they only
        // reflect the current entities.
        minPrice = Float.MAX_VALUE
        maxPrice = Float.MIN_VALUE
        minAvgPrice = Float.MAX_VALUE
        maxAvgPrice = Float.MIN_VALUE
        // Scans every entity in kEntities.
        for (i in kEntities.indices) {
            if (kEntities[i].containFlag(1)) {
                continue
            }
            minPrice = minOf(minPrice, kEntities[i].nowPrice)
            maxPrice = maxOf(maxPrice, kEntities[i].nowPrice)

            // A null dotAvgPrice counts as 0f, so it can become minAvgPrice.
            minAvgPrice = minOf(minAvgPrice, kEntities[i].dotAvgPrice ?: 0f)
            maxAvgPrice = maxOf(maxAvgPrice, kEntities[i].dotAvgPrice ?: 0f)
        }
        // Example: prices spanning 10..20 (ratio 2) and averages spanning 5..7.5 (ratio 1.5)
        // select index mode, so the range becomes 10..20.
        if (isIndexScaleMode) {
            result[0] = minPrice
            result[1] = maxPrice
        } else {
            result[0] = minAvgPrice
            result[1] = maxAvgPrice
        }
    }

    // Use the price range as the reference when its spread is wider than the average price's
    private val isIndexScaleMode get() = maxPrice / minPrice > maxAvgPrice / minAvgPrice

    /**
     * Multiplies bar heights (nowPrice). In index mode the bars already fit the range; otherwise
     * maxAvgPrice / maxPrice maps the tallest bar to the top of the average range, e.g. 7.5 / 20 =
     * 0.375 draws a bar of 20 at 7.5.
     */
    private val capitalScaleY: Float
        get() {
            return if (isIndexScaleMode) {
                1f
            } else {
                maxAvgPrice / maxPrice
            }
        }

    /**
     * Multiplies line points (dotAvgPrice). In index mode maxPrice / maxAvgPrice, e.g. 20 / 7.5 ≈
     * 2.67, lifts the highest average point to 20, the top of the price range.
     */
    private val indexScaleY: Float
        get() {
            return if (isIndexScaleMode) {
                maxPrice / maxAvgPrice
            } else {
                1f
            }

        }

    override fun drawBackground(canvas: Canvas) {

    }

    private fun loadTypeface(chart: BarLineChart): Typeface {
        val typeface = FontLoader.loadTypeface(chart.context, "fonts/D-DIN.otf")
        return typeface
    }

    private fun createBarPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        return paint
    }

    private fun createLinePaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        return paint
    }

    private fun createLabelPaint(chart: BarLineChart): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.typeface = chart.typeface
        return paint
    }

    override fun drawForeground(canvas: Canvas) {
    }

    override fun drawCrosshair(canvas: Canvas) {
    }

    override fun drawBeforeContent(canvas: Canvas) {
    }

    override fun drawContent(canvas: Canvas) {
        drawBars(canvas)
        drawLines(canvas)
        drawLabels(canvas)
    }

    private fun drawLabels(canvas: Canvas) {
        chartConfig.leftAxisLabel?.let {
            drawAxisLabels(canvas, true, it)
        }
        chartConfig.rightAxisLabel?.let {
            drawAxisLabels(canvas, false, it)
        }
    }

    private var topPadding = 0f
    /**
     * Spaces config.count labels evenly between the padded top and bottom. swapScale true places
     * them at the left edge and divides by capitalScaleY, showing bar values; false right-aligns
     * them and divides by indexScaleY, showing line values.
     */
    private fun drawAxisLabels(canvas: Canvas, swapScale: Boolean, config: KChartAxis.AxisLabelConfig) {
        if (config.count <= 0) return
        labelPaint.textSize = config.textSize
        labelPaint.isFakeBoldText = config.fakeBold
        labelPaint.getFontMetrics(tmpFontMetrics)
        labelPaint.color = config.textColor
        val labelHeight = tmpFontMetrics.bottom - tmpFontMetrics.top
        var startY = chartDisplayArea.top + topPadding + config.marginTop
        val bottom = chartDisplayArea.bottom - config.marginBottom
        // Example: top 0, bottom 100, labelHeight 10, count 3 gives step (100 - 30) / 2 = 35, so
        // labels start at 0, 45 and 90.
        val step = if (config.count > 1) {
            (bottom - startY - labelHeight * config.count) / (config.count - 1)
        } else {
            0f
        }
        for (i in 1..config.count) {
            tmp2FloatArray[0] = 0f
            // The label's vertical centre goes through convertPoint, and that y, divided by the
            // side's scale, is the value the label prints.
            tmp2FloatArray[1] = startY + labelHeight / 2f
            convertPoint(tmp2FloatArray)

            val measureString: String
            //不同标签刻度值的转换
            val measureStart: Float
            if (swapScale) {
                measureString = config.formatter(tmp2FloatArray[1].toString().toDouble() / capitalScaleY)
                measureStart = config.horizontalMargin
            } else {
                measureString = config.formatter(tmp2FloatArray[1].toString().toDouble() / indexScaleY)
                measureStart = chartDisplayArea.right - config.horizontalMargin - labelPaint.measureText(measureString)
            }
            // tmpFontMetrics.top is negative, so subtracting it from startY gives the baseline
            // that puts the text's top edge at startY.
            canvas.drawText(measureString, measureStart, startY - tmpFontMetrics.top, labelPaint)
            startY += step + labelHeight
        }
    }

    private fun drawLines(canvas: Canvas) {
        // The layer is bounded horizontally by the main display area and vertically by the full
        // chart area; restoreToCount at the end removes it.
        val saveCount = canvas.saveLayer(chartMainDisplayArea.left, chartDisplayArea.top, chartMainDisplayArea.right, chartDisplayArea.bottom, null)
        linePaint.strokeWidth = chartConfig.lineWidth
        // Entities alternate by index parity into two series, each joined to the previous entity
        // of the same parity. Starting at 0 and 1 means the first point of each series draws a
        // zero-length segment to itself.
        var lastEntity = 0
        var lastEntity2 = 1
        for (i in kEntities.indices) {
            val kEntity = kEntities[i]
            if (!kEntity.containFlag(1)) {
                val isStartEntity = i % 2 == 0
                // Mode 1 draws both series in up and down colours; any other mode draws only the
                // even series in lineColor, though odd indices still update lastEntity2.
                if (chartConfig.lineMode == 1) {
                    if (isStartEntity) {
                        linePaint.color = chartConfig.upLineColor
                        // Adding 0.5 centres the point in the entity's one-unit slot; y is the
                        // average price times indexScaleY.
                        tmp4FloatArray[0] = lastEntity + 0.5f
                        tmp4FloatArray[1] = (kEntities[lastEntity].dotAvgPrice ?: 0f) * indexScaleY
                        tmp4FloatArray[2] = i + 0.5f
                        tmp4FloatArray[3] = (kEntities[i].dotAvgPrice ?: 0f) * indexScaleY
                        convertPoints(tmp4FloatArray)
                        canvas.drawLine(tmp4FloatArray[0], tmp4FloatArray[1], tmp4FloatArray[2], tmp4FloatArray[3], linePaint)
                    } else {
                        linePaint.color = chartConfig.downLineColor
                        tmp4FloatArray[0] = lastEntity2 + 0.5f
                        tmp4FloatArray[1] = (kEntities[lastEntity2].dotAvgPrice ?: 0f) * indexScaleY
                        tmp4FloatArray[2] = i + 0.5f
                        tmp4FloatArray[3] = (kEntities[i].dotAvgPrice ?: 0f) * indexScaleY
                        convertPoints(tmp4FloatArray)
                        canvas.drawLine(tmp4FloatArray[0], tmp4FloatArray[1], tmp4FloatArray[2], tmp4FloatArray[3], linePaint)
                    }
                } else {
                    if (isStartEntity) {
                        linePaint.color = chartConfig.lineColor
                        tmp4FloatArray[0] = lastEntity + 0.5f
                        tmp4FloatArray[1] = (kEntities[lastEntity].dotAvgPrice ?: 0f) * indexScaleY
                        tmp4FloatArray[2] = i + 0.5f
                        tmp4FloatArray[3] = (kEntities[i].dotAvgPrice ?: 0f) * indexScaleY
                        convertPoints(tmp4FloatArray)
                        canvas.drawLine(tmp4FloatArray[0], tmp4FloatArray[1], tmp4FloatArray[2], tmp4FloatArray[3], linePaint)
                    }
                }
                if (isStartEntity) {
                    lastEntity = i
                } else {
                    lastEntity2 = i
                }
            }
        }
        canvas.restoreToCount(saveCount)
    }

    private fun drawBars(canvas: Canvas) {
        val saveCount = canvas.saveLayer(chartMainDisplayArea.left, chartDisplayArea.top, chartMainDisplayArea.right, chartDisplayArea.bottom, null)
        barPaint.strokeWidth = chartConfig.barWidth
        // i counts every entity, including skipped ones, so colour parity follows the entity
        // index.
        var i = 0
        val stride = 1f
        // Each entity gets one x unit, split by barRatio; with barRatio 0.8, barWidth is 0.8,
        // spacing about 0.2, x starts at 0.4 and step is 1.
        val spacing = stride * (1f - chartConfig.barRatio)
        val barWidth = stride * chartConfig.barRatio
        var x = barWidth / 2f
        val step = barWidth + spacing
        for (kEntity in kEntities) {
            if (!kEntity.containFlag(1)) {
                barPaint.style = Paint.Style.FILL
                if (i % 2 == 0) {
                    barPaint.color = stockChart.config.upColor
                } else {
                    barPaint.color = stockChart.config.downColor
                }
                // The rectangle runs from x to x + spacing and from 0 up to the scaled nowPrice,
                // then convertRect maps it to pixels.
                tmpRectF.left = x
                tmpRectF.top = kEntity.nowPrice * capitalScaleY
                tmpRectF.right = x + spacing
                tmpRectF.bottom = 0f

                convertRect(tmpRectF)
                canvas.drawRect(tmpRectF, barPaint)
            }
            // x advances for skipped entities too, keeping each bar at its entity's slot.
            x += step
            i += 1
        }
        canvas.restoreToCount(saveCount)
    }

    override fun drawAfterContent(canvas: Canvas) {
    }

    override fun drawOverlay(canvas: Canvas) {
    }
}
