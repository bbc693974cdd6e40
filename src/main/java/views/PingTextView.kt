/*
 * Text view that applies an Arial font from assets when constructed, and switches typeface through
 * ToastUtils whenever its market value changes.
 */
package views

import android.content.Context
import android.util.AttributeSet
import com.github.brivelio.util.FontLoader
import skin.support.widget.SkinCompatTextView
import utils.ToastUtils

open class PingTextView : SkinCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs)

    init {
        typeface = FontLoader.loadTypeface(context, "fonts/arial1.ttf")
    }

    var market = ""
        set(value) {
            // Setting the same value again is a no-op, so the typeface is not reapplied.
            if (field == value) return
            field = value
            ToastUtils.setDinTypeface(this, value)
        }
}
