package utils

import android.text.Editable
import android.widget.EditText

/**
 * Keeps a number field to at most [decimals] digits after the point: extra digits are cut and a
 * leading "." becomes "0.". The callback then sees the corrected text, once per change.
 */
class DecimalTextWatcher(
    private val editText: EditText,
    private val decimals: Int,
    private val callback: DecimalInputCallback? = null
) : SimpleTextWatcher() {

    interface DecimalInputCallback {
        fun afterTextChanged(editable: Editable)
    }

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val dot = text.indexOf('.')
        // Each edit below calls this method again with the corrected text, and that call tells
        // the callback, so this one returns.
        if (dot == 0) {
            s.insert(0, "0")
            return
        }
        if (dot > 0 && text.length - dot - 1 > decimals) {
            s.delete(dot + decimals + 1, text.length)
            return
        }
        callback?.afterTextChanged(s)
    }
}
