package views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

/**
 * A text view for figures: when its text is set to a number it counts up to it from zero over
 * [countDuration] ms, keeping the number of decimals given; any other text is shown at once.
 */
class CountNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var countDuration = 800L
    private var counter: ValueAnimator? = null
    private var counting = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        @Suppress("SENSELESS_COMPARISON")
        if (counting || countDuration == 0L || text == null) return super.setText(text, type)
        counter?.cancel()
        val target = text.toString().toDoubleOrNull() ?: return super.setText(text, type)
        val decimals = text.toString().substringAfter('.', "").length
        val format = DecimalFormat(if (decimals == 0) "0" else "0." + "0".repeat(decimals))
        counter = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = countDuration
            addUpdateListener {
                counting = true
                super.setText(if (it.animatedFraction >= 1f) text else format.format(target * it.animatedFraction), type)
                counting = false
            }
            start()
        }
    }
}
