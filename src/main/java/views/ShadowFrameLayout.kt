package views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout drawn as a card: rounded light background with a soft shadow (see [ShadowPainter]). */
class ShadowFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val shadow = ShadowPainter(this)

    override fun dispatchDraw(canvas: Canvas) {
        shadow.draw(canvas)
        super.dispatchDraw(canvas)
    }
}
