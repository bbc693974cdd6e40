/*
 * Supplies group headers for a decorated list: every position gets an empty group name, and each
 * call inflates a fresh header view chosen by the fragment's type.
 */
package fragment

import android.view.View
import com.dratebex.R
import views.decoration.listener.PowerGroupListener

class HeaderGroupListener internal constructor(private val fragment: TradeRecordFragment) : PowerGroupListener {
    override fun getGroupName( position: Int): String {
        return ""
    }

    override fun getGroupView(position: Int): View {
        // Type 2 selects the x3 layout; every other type falls through to y3.
        return if (fragment.type == 2) {
            fragment.layoutInflater.inflate(
                R.layout.layout_id_low_x3,
                null, false
            )
        }   else {
            fragment.layoutInflater.inflate(
                R.layout.layout_id_low_y3,
                null, false
            )
        }
    }

}
