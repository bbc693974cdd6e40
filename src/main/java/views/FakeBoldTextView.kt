/*
 * Fakes a bold weight by stroking glyph outlines with a width that defaults to 0.8 and can come
 * from the boldWidth attribute. setStrokeWidth changes the width and redraws, and onDraw copies
 * the width into the paint before drawing.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.dratebex.R
import skin.support.widget.SkinCompatTextView

open class FakeBoldTextView : SkinCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        // The property initializer runs before this body, so without attributes the width stays
        // 0.8.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView)
        try {
            mBoldWidth = ta.getFloat(R.styleable.BoldTextView_boldWidth, 0.8f)
        } finally {
            ta.recycle()
        }
    }

    private var mBoldWidth = 0.8f

    override fun onDraw(canvas: Canvas) {
        // Stroke the glyph outlines to fake a bold weight
        val paint = paint
        // The paint's default stroke width of 0 differs from 0.8, so the first draw switches the
        // style to fill and stroke.
        if (paint.strokeWidth != mBoldWidth) {
            paint.strokeWidth = mBoldWidth
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        mBoldWidth = strokeWidth
        // Forces a redraw so onDraw applies the new width.
        invalidate()
    }


}
