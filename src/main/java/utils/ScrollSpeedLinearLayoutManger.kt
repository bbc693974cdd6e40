package utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import android.util.DisplayMetrics

/**
 * A vertical LinearLayoutManager whose smooth scrolls take [millisPerPixel] ms per pixel, so a
 * caller can time work after one row has slid in (row height x millisPerPixel).
 */
class ScrollSpeedLinearLayoutManger(private val context: Context) : LinearLayoutManager(context) {
    /** Until [applyScrollSpeed] is called: RecyclerView's own speed, 25 ms per inch. */
    var millisPerPixel: Float = 25f / context.resources.displayMetrics.densityDpi
        private set

    /** Slows smooth scrolls to 100 ms per inch, four times slower than the default. */
    fun applyScrollSpeed() {
        millisPerPixel = 100f / context.resources.displayMetrics.densityDpi
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = millisPerPixel
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
