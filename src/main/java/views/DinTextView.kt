/*
 * Draws text in the D-DIN font and thickens glyphs by stroking their outlines with a width taken
 * from the boldWidth attribute or from setStrokeWidth. Every constructor calls initView, which
 * applies the font and reads the attribute. onDraw then pushes the current width into the paint
 * before each draw.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import com.github.brivelio.util.FontLoader
import com.dratebex.R
import skin.support.widget.SkinCompatTextView

open class DinTextView : SkinCompatTextView {
    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        initView(context, attrs, defStyleAttr)
    }

    private var mBoldWidth = 0f
    private val din: Typeface by lazy {
        FontLoader.loadTypeface(this.context, "fonts/D-DIN.otf")
    }

    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
        // Reading din here triggers the lazy font load on first use.
        typeface = din
        // Without attributes the stroke width stays 0, so the text is drawn unthickened.
        attr ?: return
        val ta = context.obtainStyledAttributes(attr, R.styleable.BoldTextView)
        try {
            // The default here is 0, unlike FakeBoldTextView, which defaults to 0.8.
            mBoldWidth = ta.getFloat(R.styleable.BoldTextView_boldWidth, 0f)
        } finally {
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Stroke the glyph outlines to thicken the text
        val paint = paint
        // The paint is only touched when the width differs. A width of 0 matches the paint's
        // default stroke width, so the style stays unchanged in that case.
        if (paint.strokeWidth != mBoldWidth) {
            paint.strokeWidth = mBoldWidth
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        super.onDraw(canvas)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        mBoldWidth = strokeWidth
        // invalidate makes onDraw run again so the new width reaches the paint.
        invalidate()
    }
}
