package views.skinView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * One-time code input: the digits typed are drawn one per box, [itemCount] boxes in a row, and
 * the listener hears the whole code as soon as the last box is filled.
 */
class SkinOtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnOtpCompletionListener {
        fun onOtpCompleted(otp: String)
    }

    /** Number of boxes, which is also the code length. */
    var itemCount = DEFAULT_ITEM_COUNT
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    private var listener: OnOtpCompletionListener? = null
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val box = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The field is still being built while the super constructor sets the initial text.
        @Suppress("SENSELESS_COMPARISON")
        if (box == null) return
        if (text != null && text.length == itemCount && lengthAfter > 0) {
            listener?.onOtpCompleted(text.toString())
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        val gap = 8 * density
        val size = ((width - paddingLeft - paddingRight - gap * (itemCount - 1)) / itemCount)
            .coerceAtMost((height - paddingTop - paddingBottom).toFloat())
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        val textPaint = paint.apply { color = currentTextColor; textAlign = Paint.Align.CENTER }
        for (i in 0 until itemCount) {
            val left = paddingLeft + i * (size + gap)
            box.set(left, top, left + size, top + size)
            // The box the next digit goes into is drawn in the text colour, the others in grey.
            boxPaint.color = if (i == code.length) currentTextColor else Color.LTGRAY
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint)
            if (i < code.length) {
                val baseline = box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2
                canvas.drawText(code, i, i + 1, box.centerX(), baseline, textPaint)
            }
        }
    }

    companion object {
        const val DEFAULT_ITEM_COUNT = 6
    }
}
