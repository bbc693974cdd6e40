/*
 * Hides the text view whenever it has neither text nor any compound drawable, and shows it again
 * once either appears. Each override of setText and of the two compound drawable setters calls the
 * base setter first and then re-checks visibility. The init block checks once after construction.
 */
package views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class SmartTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : FakeBoldTextView(context, attrs, defStyleAttr) {

    init {
        refreshVisibilityStatus()
    }
    /**
     * Any non-empty text, or any non-null drawable in either the absolute or the relative set,
     * makes the content non-empty.
     */
    private fun isEmptyContent(): Boolean {
        if (!TextUtils.isEmpty(text)) {
            return false
        }
        compoundDrawables.forEach {
            if (it != null) {
                return false
            }
        }
        compoundDrawablesRelative.forEach {
            if (it != null) {
                return false
            }
        }
        return true
    }

    private fun refreshVisibilityStatus() {
        val empty = isEmptyContent()
        // Switches only when the current state differs, and does so through the superclass
        // setVisibility.
        if (empty && visibility != View.GONE) {
            super.setVisibility(View.GONE)
        } else if (!empty && visibility != View.VISIBLE) {
            super.setVisibility(View.VISIBLE)
        }
    }

    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawables(left, top, right, bottom)
        refreshVisibilityStatus()
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesRelative(start, top, end, bottom)
        refreshVisibilityStatus()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        refreshVisibilityStatus()
    }
}
