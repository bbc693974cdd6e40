package views.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import views.decoration.listener.PowerGroupListener

/**
 * Group headers for a vertical list: the first row of each group (where
 * [PowerGroupListener.getGroupName] changes) gets [groupHeight] of space above it with the
 * group's header view drawn there, and the header of the topmost group stays pinned to the top
 * until the next header pushes it up. Header views are cached by position until [clearCache].
 */
class IPODecoration private constructor(
    private val listener: PowerGroupListener,
    private val groupHeight: Int,
) : RecyclerView.ItemDecoration() {

    private val headers = SparseArray<View>()

    /** Forgets the cached header views, for when the list's data has been replaced. */
    fun clearCache() = headers.clear()

    /** Whether [position] is the first row of its group (rows without a group name never are). */
    fun isGroupStart(position: Int): Boolean {
        if (position < 0) return false
        val name = listener.getGroupName(position) ?: return false
        return position == 0 || name != listener.getGroupName(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, if (isGroupStart(parent.getChildAdapterPosition(view))) groupHeight else 0, 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || listener.getGroupName(position) == null) continue
            if (i == 0) {
                // Pinned header of the top group, pushed up by the next group's first row.
                var bottom = maxOf(groupHeight, child.top)
                if (isGroupStart(position + 1) && child.bottom < bottom) bottom = child.bottom
                draw(c, groupStartOf(position), left, right, bottom)
            } else if (isGroupStart(position)) {
                draw(c, position, left, right, child.top)
            }
        }
    }

    private fun groupStartOf(position: Int): Int {
        var p = position
        while (p > 0 && !isGroupStart(p)) p--
        return p
    }

    private fun draw(c: Canvas, position: Int, left: Int, right: Int, bottom: Int) {
        val header = headers.get(position) ?: listener.getGroupView(position)?.also { headers.put(position, it) } ?: return
        if (header.width != right - left || header.height != groupHeight) {
            header.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY),
            )
            header.layout(0, 0, right - left, groupHeight)
        }
        c.save()
        c.translate(left.toFloat(), (bottom - groupHeight).toFloat())
        header.draw(c)
        c.restore()
    }

    /** Made with [Builder.init]; the height defaults to 40 dp. */
    class Builder private constructor(context: Context, private val listener: PowerGroupListener) {
        private var groupHeight = (40 * context.resources.displayMetrics.density).toInt()

        fun setGroupHeight(height: Int): Builder = apply { groupHeight = height }

        fun build(): IPODecoration = IPODecoration(listener, groupHeight)

        companion object {
            fun init(context: Context, listener: PowerGroupListener): Builder = Builder(context, listener)
        }
    }
}
