package popWindow

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow

/**
 * Asks the user to accept the user agreement and privacy policy before signing up or in (layout
 * `pop_private`): agree (R.id.N2) and disagree (R.id.q1) go to the [ConfirmCallback]; the dialog
 * does not close by itself, the callback decides.
 */
class PrivatePopWindow(context: Context) : BasePopupWindow(context) {

    interface ConfirmCallback {
        fun onConfirm()
        fun cancel()
    }

    private var callback: ConfirmCallback? = null

    init {
        setContentView(R.layout.pop_private)
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        findViewById<TextView>(R.id.yk).setText(R.string.private_agreement_prompt)
        findViewById<TextView>(R.id.N2).setOnClickListener { callback?.onConfirm() }
        findViewById<TextView>(R.id.q1).setOnClickListener { callback?.cancel() }
    }

    fun setCallback(callback: ConfirmCallback?) {
        this.callback = callback
    }
}
