/*
 * Smooth-scrolls a RecyclerView so the target item aligns with the start edge in either direction.
 */
package utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
