/*
 * Limits a RecyclerView's height to a maximum read from a layout attribute. The limit is applied
 * as an AT_MOST measure spec in onMeasure.
 */
package views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dratebex.R

class MaxHeightRecyclerView : RecyclerView {
    /**
     * A value of zero or less turns the limit off. The setter requests a new layout only when the
     * value actually changes.
     */
    var maxHeight: Int = 0
        set(maxHeight) {
            if (field != maxHeight) {
                field = maxHeight
                requestLayout()
            }
        }

    /**
     * This constructor skips initialize, so maxHeight stays 0 and the list is not limited.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.Z0)
        // When the attribute is absent, the limit is 650 pixels. MATCH_PARENT and WRAP_CONTENT
        // values are negative, so they turn the limit off.
        maxHeight = a.getLayoutDimension(R.styleable.Z0_a1, 650)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With a limit of 650, content 1000 pixels tall is measured at 650, while content 300
        // pixels tall stays at 300. The parent's own height spec is not used while a limit is set.
        val finalHeightSpec = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, finalHeightSpec)
    }
}
