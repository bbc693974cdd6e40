package views

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

/**
 * Drives the half-ring sweep of [RingView]: [start] runs the phase from 0 to 1 over the given
 * time, calling [onUpdate] on each frame so the view can redraw with [getPhaseS].
 */
class SemiAnimator(private val onUpdate: () -> Unit) {

    private var phase = 1f
    private var animator: ValueAnimator? = null

    /** Share of the sweep drawn so far, 0 to 1 (1 when no animation has run). */
    fun getPhaseS(): Float = phase

    fun start(durationMs: Long) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                onUpdate()
            }
            start()
        }
    }

    /** Stops the animation and drops its listener, for when the view goes away. */
    fun release() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }
}
