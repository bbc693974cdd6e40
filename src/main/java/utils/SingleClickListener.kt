package utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a second tap within [MIN_INTERVAL_MS] of the last one handled,
 * so a quick double tap does not send the same request twice.
 */
abstract class SingleClickListener : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < MIN_INTERVAL_MS) return
        lastClick = now
        onSingleClick(v)
    }

    companion object {
        const val MIN_INTERVAL_MS = 800L
    }
}

/** The same guard under the callback name onViewClick. */
abstract class OnViewClickListener : SingleClickListener() {
    abstract fun onViewClick(v: View)

    override fun onSingleClick(v: View) = onViewClick(v)
}
