/*
 * Fills a triangle across the view: top-left to top-right corner, down to bottom center, in the
 * arrow_color resource, with the path and drawable rebuilt on every draw.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.AttributeSet
import android.view.View
import com.dratebex.R

/**
 * 三角形
 */
class ArrowView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val p = Path()
        p.moveTo(0f, 0f)
        p.lineTo(width.toFloat(), 0f)
        // Integer division: a width of 21 puts the apex at x 10.
        p.lineTo((width / 2).toFloat(), height.toFloat())
        p.lineTo(0f, 0f)
        val d = ShapeDrawable(PathShape(p, width.toFloat(), height.toFloat()))
        d.paint.color = context.getColor(R.color.arrow_color)
        d.setBounds(0, 0, width, height)
        d.draw(canvas)
        super.onDraw(canvas)
    }
}
