package popWindow

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow

/**
 * Explains the price tick of a simulated order (layout `pop_price_tick`): the caller fills the
 * text R.id.T2 and handles the buttons R.id.q1 and R.id.Eg.
 */
class JyPricePopWindow(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.pop_price_tick)
        setPopupGravity(Gravity.CENTER)
    }
}
