/*
 * A LinearLayoutManager that swallows index errors during layout and turns scrolling on or off
 * through one flag.
 */
package utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager : LinearLayoutManager {
    /**
     * Both canScroll methods return this flag, so false blocks scrolling in both orientations.
     */
    private var scrollEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    /**
     * An IndexOutOfBoundsException is printed and that layout pass is abandoned, so the app does
     * not crash.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled
    }

    fun isScrollEnabled(): Boolean {
        return scrollEnabled
    }

    fun setScrollEnabled(flag: Boolean) {
        scrollEnabled = flag
    }
}
