package views.skinView

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.dratebex.R
import utils.ToastUtils

/**
 * The sheet shared by the time and option pickers: a bar with cancel and submit at the bottom of
 * the screen, over a row of wheels ([columns]). The rest of the screen is tinted with the outside
 * colour and closes the sheet when tapped, if allowed. Submit calls [onSubmit] and closes.
 */
internal class SkinPickerDialog(context: Context, private val style: Style, private val onSubmit: (View) -> Unit) {

    /** What the builders collect. */
    class Style {
        var cancelText: String = "Cancel"
        var submitText: String = "OK"
        var textSizeSp = 18
        var outsideColor = Color.argb(0x60, 0, 0, 0)
        var outsideCancelable = true
        var lineSpacing = 1.6f
    }

    private val dialog = Dialog(context)
    val columns = LinearLayout(context).apply { gravity = Gravity.CENTER; orientation = LinearLayout.HORIZONTAL }

    init {
        val density = context.resources.displayMetrics.density
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(ToastUtils.getColor(context, R.color.page_background))
            addView(button(context, style.cancelText) { dialog.dismiss() })
            addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
            addView(button(context, style.submitText) { onSubmit(it); dialog.dismiss() })
        }
        val sheet = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ToastUtils.getColor(context, R.color.card_background))
            isClickable = true
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (44 * density).toInt()))
            addView(columns, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val root = FrameLayout(context).apply {
            setBackgroundColor(style.outsideColor)
            setOnClickListener { if (style.outsideCancelable) dialog.dismiss() }
            addView(sheet, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.setCancelable(true)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** Adds a wheel, and after it [label] when one is given. */
    fun addWheel(label: String?): NumberPicker {
        val wheel = NumberPicker(dialog.context).apply {
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            if (Build.VERSION.SDK_INT >= 29) textSize = style.textSizeSp * resources.displayMetrics.scaledDensity
        }
        columns.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        if (!label.isNullOrEmpty()) columns.addView(TextView(dialog.context).apply { text = label; textSize = style.textSizeSp * 0.8f })
        return wheel
    }

    fun show() = dialog.show()

    val isShowing: Boolean get() = dialog.isShowing

    private fun button(context: Context, text: String, click: (View) -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setOnClickListener(click)
    }
}
