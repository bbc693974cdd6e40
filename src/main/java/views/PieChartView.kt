package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import bean.PieData

/**
 * A ring chart: each [PieData] gets a slice of the circle in its colour, sized by its share of
 * the total value, drawn clockwise from twelve o'clock. Slices with no value take no room.
 */
class PieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var data: List<PieData> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    fun setData(data: List<PieData>?) {
        this.data = data.orEmpty()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = data.sumOf { it.value.coerceAtLeast(0.0) }
        if (total <= 0.0) return
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val ring = size / 5
        paint.strokeWidth = ring
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + ring / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + ring / 2
        oval.set(left, top, left + size - ring, top + size - ring)
        var start = -90f
        for (slice in data) {
            val sweep = (slice.value.coerceAtLeast(0.0) / total * 360).toFloat()
            if (sweep <= 0f) continue
            paint.color = slice.color
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
