package popWindow

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow

/**
 * The plain centred confirm dialog (layout `pop_def`): a message (R.id.yk) over cancel
 * (R.id.q1) and confirm (R.id.N2). Cancel just closes; callers hook confirm through contentView.
 */
class DefPopWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_def)
        setPopupGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.q1).setOnClickListener { dismiss() }
    }

    /** Puts [text] into the text view [viewId] of the dialog. */
    fun setContentText(text: CharSequence?, viewId: Int) {
        findViewById<TextView>(viewId)?.text = text
    }
}
