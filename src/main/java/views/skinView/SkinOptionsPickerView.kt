package views.skinView

import android.content.Context
import android.widget.NumberPicker

/** A one-wheel choice sheet made by [SkinOptionsPickerBuilder]; rows show each item's text. */
class SkinOptionsPickerView<T> internal constructor(
    context: Context,
    builder: SkinOptionsPickerBuilder,
    private val listener: SkinOptionsPickerBuilder.OnOptionsSelectListener,
) {
    private val dialog: SkinPickerDialog = SkinPickerDialog(context, builder.style) { listener.onOptionsSelect(wheel.value, 0, 0, it) }
    private val wheel: NumberPicker = dialog.addWheel(null).apply { wrapSelectorWheel = builder.cyclic }

    fun setPicker(items: List<T>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(0, items.size - 1)
        wheel.displayedValues = if (items.isEmpty()) arrayOf("") else items.map { it.toString() }.toTypedArray()
        wheel.value = 0
    }

    fun setSelectOptions(option1: Int) {
        wheel.value = option1.coerceIn(wheel.minValue, wheel.maxValue)
    }

    fun show() = dialog.show()
}
