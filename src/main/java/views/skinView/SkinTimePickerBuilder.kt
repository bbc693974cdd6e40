package views.skinView

import android.content.Context
import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * Collects the settings of a [SkinTimePickerView]: which of year, month, day, hour, minute and
 * second get a wheel ([setType]), their labels, the range and the first date shown.
 * [customPickerType] is free for the caller to note what the picker is being used for.
 */
class SkinTimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {

    fun interface OnTimeSelectListener {
        fun onTimeSelect(date: Date, v: View?)
    }

    var customPickerType = 0

    internal val style = SkinPickerDialog.Style()
    internal var type = booleanArrayOf(true, true, true, false, false, false)
    internal var labels = arrayOf("", "", "", "", "", "")
    internal var cyclic = false
    internal var centerLabel = true
    internal var start: Calendar? = null
    internal var end: Calendar? = null
    internal var date: Calendar? = null

    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setCancelText(text: String) = apply { style.cancelText = text }
    fun setSubmitText(text: String) = apply { style.submitText = text }
    fun setContentTextSize(sp: Int) = apply { style.textSizeSp = sp }
    fun setOutSideCancelable(cancelable: Boolean) = apply { style.outsideCancelable = cancelable }
    fun setOutSideColor(color: Int) = apply { style.outsideColor = color }
    fun setLineSpacingMultiplier(multiplier: Float) = apply { style.lineSpacing = multiplier }
    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }

    /** With [center] false each value carries its label; with true the label stands beside the wheel. */
    fun isCenterLabel(center: Boolean) = apply { centerLabel = center }

    fun setRangDate(start: Calendar?, end: Calendar?) = apply { this.start = start; this.end = end }
    fun setDate(date: Calendar?) = apply { this.date = date }

    fun setLabel(year: String, month: String, day: String, hours: String, mins: String, seconds: String) =
        apply { labels = arrayOf(year, month, day, hours, mins, seconds) }

    fun build(): SkinTimePickerView = SkinTimePickerView(context, this, listener)
}
