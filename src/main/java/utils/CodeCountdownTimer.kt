package utils

import android.os.CountDownTimer
import android.widget.TextView
import com.dratebex.R

/**
 * The wait before a verification code can be asked for again, drawn on the button that asks for
 * it. While it runs the button is disabled and shows the seconds left: type 1 shows "59s", any
 * other type adds them to the label ("Resend (59s)"). When it finishes (or onFinish is called
 * to stop it early) the button is enabled again with the label it had when the countdown began,
 * or "Get code" when that label was blank.
 */
class CodeCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val view: TextView,
    private val type: Int
) : CountDownTimer(millisInFuture, countDownInterval) {
    private var label: CharSequence? = null

    override fun onTick(millisUntilFinished: Long) {
        if (label == null) label = view.text
        val seconds = (millisUntilFinished + 999) / 1000
        view.isEnabled = false
        view.text = if (type == 1) "${seconds}s" else "$label (${seconds}s)"
    }

    override fun onFinish() {
        view.isEnabled = true
        label?.let { view.text = if (it.isBlank()) view.context.getString(R.string.get_code) else it }
        label = null
    }
}
