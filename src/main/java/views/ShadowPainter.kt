package views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.dratebex.R
import utils.ToastUtils

/**
 * Paints the card behind a shadow layout's children: a rounded rectangle in the theme's card colour, inset by
 * [SHADOW_DP] on each side, with a grey shadow in that margin. It makes the layout draw itself
 * in software, which shadow layers need, and pads it so the children stay inside the card.
 */
internal class ShadowPainter(private val view: ViewGroup) {
    private val density = view.resources.displayMetrics.density
    private val inset = SHADOW_DP * density
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ToastUtils.getThemeColor(view.context, R.color.card_background)
        setShadowLayer(inset * 0.75f, 0f, inset / 4, Color.argb(0x40, 0, 0, 0))
    }

    init {
        view.setWillNotDraw(false)
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val pad = inset.toInt()
        view.setPadding(view.paddingLeft + pad, view.paddingTop + pad, view.paddingRight + pad, view.paddingBottom + pad)
    }

    fun draw(canvas: Canvas) {
        rect.set(inset, inset, view.width - inset, view.height - inset)
        canvas.drawRoundRect(rect, 2 * inset, 2 * inset, paint)
    }

    private companion object {
        const val SHADOW_DP = 4f
    }
}
