/*
 * Supplies group header names and views for a list decoration: for positions within owner.newsList
 * it computes a label with owner.formatDate and stores it in owner.marketTypes, which both methods
 * then read back.
 */
package fragment

import android.view.View

import com.dratebex.R

import views.DinTextView
import views.decoration.listener.PowerGroupListener

class GroupHeaderListener(private val owner: NewsFragment2) : PowerGroupListener {
    override fun getGroupName(position: Int): String? {
        when {
            position < owner.newsList.size -> {
                owner.marketTypes = owner.formatDate(position)
            }
        }
        // Past the end of newsList this returns whatever label the previous call stored.
        return owner.marketTypes
    }

    override fun getGroupView(position: Int): View? {
        when {
            position < owner.newsList.size -> {
                owner.marketTypes =owner.formatDate(position)
            }
            else -> {
                return null
            }
        }
        val view: View = owner.layoutInflater.inflate(R.layout.item_news_group_header, null, false)
        (view.findViewById<View>(R.id.groupTitle) as DinTextView).text =owner.marketTypes
        return view
    }
}
