package views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.github.brivelio.util.FontLoader
import skin.support.widget.SkinCompatEditText

/**
 * Edit text drawn in the D-DIN font, with the cursor kept at the end of programmatically set text
 * while focused.
 */
open class DinEditText : SkinCompatEditText {
    constructor(context: Context) : super(context) {
        typeface = FontLoader.loadTypeface(getContext(), "fonts/D-DIN.otf")
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = FontLoader.loadTypeface(getContext(), "fonts/D-DIN.otf")
        initView(context, attrs, 0)
    }

    /**
     * defStyleAttr is not passed to super. It only reaches initView.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
        typeface = FontLoader.loadTypeface(getContext(), "fonts/D-DIN.otf")
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
    }

    /**
     * The super constructor may call setText before this class's constructor body runs. The
     * null-safe access on text tolerates that.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Keep the cursor at the end when text is set while editing
        text?.apply {
            if (hasFocus()) {
                // Uses the buffer's length after filtering, so the selection index never exceeds the buffer.
                setSelection(this@DinEditText.length())
            }
        }
    }
}
