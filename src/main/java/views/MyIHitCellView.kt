package views

import android.graphics.Canvas
import android.graphics.Paint
import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.DefaultStyleDecorator
import com.github.ihsg.patternlocker.IHitCellView

/**
 * A crossed cell of the gesture lock: a ring in the hit colour (error colour when the pattern
 * is wrong) around a filled dot a third of its size.
 */
class MyIHitCellView(private val style: DefaultStyleDecorator) : IHitCellView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        val color = if (isError) style.errorColor else style.hitColor
        paint.color = style.fillColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint)
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = style.lineWidth
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius - style.lineWidth / 2, paint)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 3, paint)
    }
}
