/*
 * Maps a finger's vertical position to one of the strip's equal letter slots, tells the listener
 * when the slot changes and redraws with that slot highlighted. The selected index is the state
 * that touch handling and drawing share: touches set it, drawing colours it, and -1 means none.
 */
package picker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The A to Z index strip beside the country list: "#" and the letters are drawn top to bottom in
 * equal slots; touching or dragging over a slot reports its letter once, and lifting the finger
 * reports [OnLetterChangeListener.onLetterCleared].
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    interface OnLetterChangeListener {
        fun onLetterChanged(letter: String)
        fun onLetterCleared()
    }

    private var listener: OnLetterChangeListener? = null
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setOnLetterChangeListener(listener: OnLetterChangeListener?) {
        this.listener = listener
    }

    /** Index into [LETTERS] of the slot under [y], clamped to the strip. */
    fun letterIndexAt(y: Float): Int {
        if (height <= 0) return -1
        // For example, on a 270-pixel strip each of the 27 slots is 10 pixels tall, so y = 25
        // gives index 2, which is "B". A y above or below the view is clamped to the first or last
        // slot.
        return (y / height * LETTERS.size).toInt().coerceIn(0, LETTERS.size - 1)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val index = letterIndexAt(event.y)
                // Reporting only on a change means a drag within one slot fires onLetterChanged
                // once. The -1 from a zero-height view is ignored.
                if (index != selected && index >= 0) {
                    selected = index
                    listener?.onLetterChanged(LETTERS[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                listener?.onLetterCleared()
                invalidate()
            }
        }
        // Returning true for every event keeps the following MOVE and UP events coming to this
        // view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = height.toFloat() / LETTERS.size
        val x = width / 2f
        LETTERS.forEachIndexed { i, letter ->
            paint.color = if (i == selected) SELECTED_COLOR else TEXT_COLOR
            // Places the baseline so that the text's ascent-to-descent box is centred in its slot;
            // ascent is negative, so subtracting it moves the text down.
            canvas.drawText(letter, x, slot * i + (slot - paint.ascent() - paint.descent()) / 2, paint)
        }
    }

    companion object {
        val LETTERS: List<String> = listOf("#") + ('A'..'Z').map { it.toString() }
        private const val TEXT_COLOR = Color.GRAY
        private val SELECTED_COLOR = Color.rgb(0x21, 0x96, 0xF3)
    }
}
