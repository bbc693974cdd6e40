package views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue

/**
 * Wraps a horizontally scrolling child inside a ViewPager2: a drag along the child's axis stays
 * with the child while it can still scroll that way, and goes to the enclosing ViewPager2 at the
 * child's edge or when the drag runs across the axis.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private val parentPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) v = v.parent
            return v as? ViewPager2
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val pager = parentPager
        val child = if (childCount > 0) getChildAt(0) else null
        if (pager != null && child != null) {
            val horizontal = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    startY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - startX
                    val dy = e.y - startY
                    val along = if (horizontal) dx else dy
                    val across = if (horizontal) dy else dx
                    if (along.absoluteValue > touchSlop || across.absoluteValue > touchSlop) {
                        val direction = -along.toInt().coerceIn(-1, 1)
                        val childScrolls = if (horizontal) child.canScrollHorizontally(direction) else child.canScrollVertically(direction)
                        parent.requestDisallowInterceptTouchEvent(across.absoluteValue <= along.absoluteValue && childScrolls)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
