package views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows at most [collapsedLines] lines, ending in an ellipsis, and opens to the
 * whole text when tapped; a second tap folds it again.
 */
class DynamicExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var collapsedLines = 3
        set(value) {
            field = value
            if (!expanded) maxLines = value
        }

    var expanded = false
        private set

    init {
        maxLines = collapsedLines
        ellipsize = android.text.TextUtils.TruncateAt.END
        setOnClickListener { toggle() }
    }

    fun toggle() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
    }
}
