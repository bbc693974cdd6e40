package views.skinView

import android.content.Context
import android.view.View

/** Collects the settings of a [SkinOptionsPickerView]; the listener gets the index chosen. */
class SkinOptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {

    fun interface OnOptionsSelectListener {
        /** [options1] is the row chosen; the second and third levels are not used and are 0. */
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    internal val style = SkinPickerDialog.Style()
    internal var cyclic = false

    fun setLineSpacingMultiplier(multiplier: Float) = apply { style.lineSpacing = multiplier }
    fun setOutSideColor(color: Int) = apply { style.outsideColor = color }
    fun setContentTextSize(sp: Int) = apply { style.textSizeSp = sp }

    @Suppress("UNUSED_PARAMETER")
    fun setCyclic(first: Boolean, second: Boolean, third: Boolean) = apply { cyclic = first }

    fun <T> build(): SkinOptionsPickerView<T> = SkinOptionsPickerView(context, this, listener)
}
