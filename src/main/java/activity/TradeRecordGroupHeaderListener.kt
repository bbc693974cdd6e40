package activity

import android.view.View
import com.dratebex.R
import views.decoration.listener.PowerGroupListener

class TradeRecordGroupHeaderListener internal constructor(private val activity: TradeRecordActivity) :
    PowerGroupListener {
    /**
     * The empty name gives every position the same group.
     */
    override fun getGroupName(position: Int): String {
        return ""
    }

    /**
     * Inflated with no parent, so the layout root's own parameters are not applied.
     */
    override fun getGroupView(position: Int): View {
        return activity.layoutInflater.inflate(R.layout.w3, null, false)
    }
}
