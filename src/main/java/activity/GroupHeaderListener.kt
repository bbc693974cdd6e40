/*
 * Builds the sticky date headers for the strategy change list. Each position in the activity's
 * stockList maps to its record's update time, formatted as yyyy-MM-dd. getGroupName returns that
 * label as text, and getGroupView inflates it into a header view. Positions outside the list get
 * an empty name and a different layout.
 */
package activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import bean.StrategyStockBean

import com.dratebex.R

import utils.DateUtils

import views.decoration.listener.PowerGroupListener

class GroupHeaderListener(private val activity: StrategyChangeListActivity) : PowerGroupListener {

    override fun getGroupName(i: Int): String {
        val strategyList = activity.stockList
        if (i in strategyList.indices) {
            val json: StrategyStockBean = strategyList[i]
            // The timestamp is multiplied by 1000L so the result is Long milliseconds, which
            // formatLocal is given here.
            return DateUtils.formatLocal(json.updateTime * 1000L, "yyyy-MM-dd")
        }
        return ""
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(i: Int): View {
        val strategyList = activity.stockList
        if (i in strategyList.indices) {
            val groupView =
                activity.layoutInflater.inflate(R.layout.v3, null, false)
            val textView = groupView.findViewById<TextView>(R.id.jl)
            val json: StrategyStockBean = strategyList[i]
            textView!!.text = DateUtils.formatLocal(json.updateTime * 1000L, "yyyy-MM-dd")
            return groupView
        }
        // An index outside the list gets the g8 layout with no date text.
        return activity.layoutInflater.inflate(R.layout.g8, null, false)
    }

}
