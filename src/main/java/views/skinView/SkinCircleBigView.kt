package views.skinView

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.animation.doOnEnd
import kotlin.math.hypot

/**
 * The circle that grows from the login button to fill the screen after a successful login. Set
 * its start with [setXY] (screen coordinates) and [setRadius], its colour with [setColorBg], add
 * it over the window, then [startShowAni]: when the circle covers the screen the next screen is
 * opened (if given) and the activity finishes.
 */
class SkinCircleBigView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
        invalidate()
    }

    fun setColorBg(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setXY(x: Int, y: Int) {
        centerX = x.toFloat()
        centerY = y.toFloat()
        invalidate()
    }

    /** Grows the circle, then finishes [activity] with [flag] as its "ignoreDestroy" result extra. */
    fun startShowAni(activity: Activity, flag: Int) = grow {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FLAG, flag))
        activity.finish()
    }

    /** Grows the circle, then opens [target] with [bundle] (plus [flag]) and finishes [activity]. */
    fun startShowAni(activity: Activity, target: Class<out Activity>, bundle: Bundle?, flag: Int) = grow {
        val intent = Intent(activity, target).putExtra(EXTRA_FLAG, flag)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        activity.finish()
    }

    private fun grow(then: () -> Unit) {
        val location = IntArray(2).also { getLocationOnScreen(it) }
        // The start point is in screen coordinates; drawing is relative to this view.
        val x = centerX - location[0]
        val y = centerY - location[1]
        val far = maxOf(hypot(x, y), hypot(width - x, y), hypot(x, height - y), hypot(width - x, height - y))
        ValueAnimator.ofFloat(radius, maxOf(far, radius)).apply {
            duration = 400L
            interpolator = AccelerateInterpolator()
            addUpdateListener { radius = it.animatedValue as Float; invalidate() }
            doOnEnd { then() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val location = IntArray(2).also { getLocationOnScreen(it) }
        canvas.drawCircle(centerX - location[0], centerY - location[1], radius, paint)
    }

    companion object {
        const val EXTRA_FLAG = "ignoreDestroy"
    }
}
