package views.imagewatcher

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/** A row of page dots: [reset] makes one per page, [select] marks the page shown. */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun reset(count: Int, position: Int, selectedRes: Int, normalRes: Int) {
        removeAllViews()
        val margin = (3 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(ImageView(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(margin, 0, margin, 0)
            })
        }
        select(position, selectedRes, normalRes)
    }

    fun select(position: Int, selectedRes: Int, normalRes: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == position) selectedRes else normalRes)
        }
    }
}
