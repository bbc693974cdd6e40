package popWindow

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow

/**
 * Asks before a simulated account is deleted (layout `pop_simulate_confirm`): cancel (R.id.q1)
 * closes, the caller hooks confirm (R.id.P2).
 */
class SimulateDeleteWindow(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.pop_simulate_confirm)
        setPopupGravity(Gravity.CENTER)
        findViewById<TextView>(R.id.yk).setText(R.string.simulate_delete_confirm)
        findViewById<TextView>(R.id.q1).setOnClickListener { dismiss() }
    }
}
