package views.skinView

import android.content.Context
import android.widget.NumberPicker
import java.util.Calendar

/**
 * A date and time picker sheet made by [SkinTimePickerBuilder]: one wheel per field chosen, kept
 * within the range (months and days follow the year and month shown), starting at the date set
 * (or the range start, or now). Submit reports the date shown; fields without a wheel keep the
 * first date's value.
 */
class SkinTimePickerView internal constructor(
    context: Context,
    private val builder: SkinTimePickerBuilder,
    private val listener: SkinTimePickerBuilder.OnTimeSelectListener,
) {
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val wheels = arrayOfNulls<NumberPicker>(6)
    private val current: Calendar = initialDate()
    private val dialog = SkinPickerDialog(context, builder.style) { listener.onTimeSelect(current.time, it) }

    init {
        for (i in 0 until 6) {
            if (!builder.type.getOrElse(i) { false }) continue
            wheels[i] = dialog.addWheel(if (builder.centerLabel) builder.labels[i] else null).apply {
                wrapSelectorWheel = builder.cyclic
                setOnValueChangedListener { _, _, value ->
                    val day = if (i == 2) value else current.get(Calendar.DAY_OF_MONTH)
                    current.set(Calendar.DAY_OF_MONTH, 1)
                    current.set(fields[i], if (i == 1) value - 1 else value)
                    current.set(Calendar.DAY_OF_MONTH, minOf(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)))
                    refresh()
                }
            }
        }
        refresh()
    }

    fun show() = dialog.show()

    @Suppress("UNUSED_PARAMETER")
    fun show(withAnimation: Boolean) = dialog.show()

    private fun initialDate(): Calendar {
        val c = (builder.date ?: builder.start ?: Calendar.getInstance()).clone() as Calendar
        return clamp(c)
    }

    private fun clamp(c: Calendar): Calendar {
        builder.start?.let { if (c.before(it)) c.timeInMillis = it.timeInMillis }
        builder.end?.let { if (c.after(it)) c.timeInMillis = it.timeInMillis }
        return c
    }

    /** Sets every wheel's bounds from the range and the fields before it, then shows [current]. */
    private fun refresh() {
        clamp(current)
        for (i in 0 until 6) {
            val wheel = wheels[i] ?: continue
            val field = fields[i]
            val offset = if (i == 1) 1 else 0
            var min = current.getActualMinimum(field) + offset
            var max = current.getActualMaximum(field) + offset
            if (i == 0) { min = 1900; max = 2100 }
            builder.start?.let { if (samePrefix(it, i)) min = it.get(field) + offset }
            builder.end?.let { if (samePrefix(it, i)) max = it.get(field) + offset }
            wheel.displayedValues = null
            wheel.minValue = min
            wheel.maxValue = maxOf(min, max)
            if (!builder.centerLabel) wheel.displayedValues = (min..wheel.maxValue).map { "$it${builder.labels[i]}" }.toTypedArray()
            wheel.value = current.get(field) + offset
        }
    }

    /** Whether [bound] agrees with [current] on every field before field [index]. */
    private fun samePrefix(bound: Calendar, index: Int) = (0 until index).all { bound.get(fields[it]) == current.get(fields[it]) }
}
