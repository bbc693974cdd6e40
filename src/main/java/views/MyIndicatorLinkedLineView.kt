package views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.DefaultStyleDecorator
import com.github.ihsg.patternlocker.IIndicatorLinkedLineView

/** The line of the small pattern preview: joins the crossed cells in order, in the hit or error colour. */
class MyIndicatorLinkedLineView(private val style: DefaultStyleDecorator) : IIndicatorLinkedLineView {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    override fun draw(canvas: Canvas, hitIndexList: List<Int>, cellBeanList: List<CellBean>, isError: Boolean) {
        val cells = hitIndexList.mapNotNull { index -> cellBeanList.firstOrNull { it.id == index } }
        if (cells.size < 2) return
        val path = Path().apply {
            moveTo(cells[0].x, cells[0].y)
            for (cell in cells.drop(1)) lineTo(cell.x, cell.y)
        }
        paint.color = if (isError) style.errorColor else style.hitColor
        paint.strokeWidth = style.lineWidth / 2
        canvas.drawPath(path, paint)
    }
}
