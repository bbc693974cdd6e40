package views

import android.graphics.Canvas
import android.graphics.Paint
import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.DefaultStyleDecorator
import com.github.ihsg.patternlocker.IHitCellView

/** A crossed cell of the small pattern preview: a dot filled in the hit colour, or the error colour. */
class MyIndicatorIHitCellView(private val style: DefaultStyleDecorator) : IHitCellView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas, cellBean: CellBean, isError: Boolean) {
        paint.color = if (isError) style.errorColor else style.hitColor
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint)
    }
}
