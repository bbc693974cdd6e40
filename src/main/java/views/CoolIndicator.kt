package views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.core.animation.doOnEnd

/**
 * Thin page-load bar: [start] shows it and creeps towards 90 % while the page loads, [complete]
 * runs it to the end and hides it.
 */
class CoolIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var animator: ValueAnimator? = null

    init {
        max = 100
        isIndeterminate = false
    }

    fun start() {
        visibility = VISIBLE
        progress = 0
        animateTo(90, 3000L) {}
    }

    fun complete() {
        animateTo(100, 300L) { visibility = GONE }
    }

    private fun animateTo(target: Int, duration: Long, end: () -> Unit) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(progress, target).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { progress = it.animatedValue as Int }
            doOnEnd { if (progress >= target) end() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
