package views.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The list area under the month view of the calendar screen, which the CalendarLayout folds the month over. */
class CalendarLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
