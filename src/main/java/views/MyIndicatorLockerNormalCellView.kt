package views

import android.graphics.Canvas
import android.graphics.Paint
import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.DefaultStyleDecorator
import com.github.ihsg.patternlocker.INormalCellView

/** An uncrossed cell of the small pattern preview: a thin ring in the normal colour. */
class MyIndicatorLockerNormalCellView(private val style: DefaultStyleDecorator) : INormalCellView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.style = Paint.Style.STROKE }

    override fun draw(canvas: Canvas, cellBean: CellBean) {
        paint.color = style.normalColor
        paint.strokeWidth = style.lineWidth / 2
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius - paint.strokeWidth / 2, paint)
    }
}
