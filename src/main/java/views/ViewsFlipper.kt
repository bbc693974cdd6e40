package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the rows of [adapter] one at a time and, after [startFlipping], scrolls on to the next
 * row every [flipInterval] ms, back to the first after the last. The rows are not scrolled by
 * touch; a tap still reaches the row shown.
 */
class ViewsFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var flipInterval = 3000L

    private val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val list = object : RecyclerView(context) {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(e: MotionEvent) = false
        override fun onInterceptTouchEvent(e: MotionEvent) = false
    }.apply { layoutManager = manager; isNestedScrollingEnabled = false }
    private var current = 0
    private var flipping = false
    private val flip = object : Runnable {
        override fun run() {
            val count = list.adapter?.itemCount ?: 0
            if (!flipping || count < 2) return
            current = (current + 1) % count
            if (current == 0) list.scrollToPosition(0) else list.smoothScrollToPosition(current)
            postDelayed(this, flipInterval)
        }
    }

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = list.adapter
        set(value) {
            current = 0
            list.adapter = value
        }

    /** [RecyclerView.VERTICAL] (1) flips upwards, [RecyclerView.HORIZONTAL] (0) sideways. */
    fun setOrientation(orientation: Int) {
        manager.orientation = orientation
    }

    fun startFlipping() {
        flipping = true
        removeCallbacks(flip)
        postDelayed(flip, flipInterval)
    }

    fun stopFlipping() {
        flipping = false
        removeCallbacks(flip)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(flip)
        super.onDetachedFromWindow()
    }
}
