package views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout drawn as a card: rounded light background with a soft shadow (see [ShadowPainter]). */
class ShadowLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val shadow = ShadowPainter(this)

    override fun dispatchDraw(canvas: Canvas) {
        shadow.draw(canvas)
        super.dispatchDraw(canvas)
    }
}
