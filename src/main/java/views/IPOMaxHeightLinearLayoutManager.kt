package views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager for lists in popups: the list wraps its rows but is never taller
 * than half the screen, and scrolls beyond that.
 */
class IPOMaxHeightLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val maxHeight = context.resources.displayMetrics.heightPixels / 2

    override fun setMeasuredDimension(widthSize: Int, heightSize: Int) {
        super.setMeasuredDimension(widthSize, minOf(heightSize, maxHeight))
    }
}
