package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that puts small outlined tags in front of its text: [setTextTag] sets them, and
 * they stay in front when the text is set again.
 */
class MyTagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var tags: Array<String> = emptyArray()
    private var plain: CharSequence = ""
    private var building = false

    fun setTextTag(tags: Array<String>) {
        this.tags = tags
        setText(plain, BufferType.SPANNABLE)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (building) return super.setText(text, type)
        @Suppress("SENSELESS_COMPARISON")
        if (tags == null) return super.setText(text, type) // during the super constructor
        plain = text ?: ""
        val out = SpannableStringBuilder()
        for (tag in tags.filter { it.isNotEmpty() }) {
            val start = out.length
            out.append(tag)
            out.setSpan(TagSpan(currentTextColor), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            out.append(' ')
        }
        out.append(plain)
        building = true
        super.setText(out, BufferType.SPANNABLE)
        building = false
    }

    /** Draws its text smaller, inside a rounded outline in the given colour. */
    private inner class TagSpan(private val color: Int) : ReplacementSpan() {
        private val pad = 4 * resources.displayMetrics.density
        private val rect = RectF()

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val small = Paint(paint).apply { textSize = paint.textSize * 0.8f }
            return (small.measureText(text, start, end) + 2 * pad).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val small = Paint(paint).apply { textSize = paint.textSize * 0.8f; this.color = this@TagSpan.color }
            val width = small.measureText(text, start, end) + 2 * pad
            rect.set(x, y + paint.ascent(), x + width, y + paint.descent())
            val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; this.color = this@TagSpan.color }
            canvas.drawRoundRect(rect, pad, pad, outline)
            canvas.drawText(text, start, end, x + pad, rect.centerY() - (small.ascent() + small.descent()) / 2, small)
        }
    }

}
