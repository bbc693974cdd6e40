/*
 * Supplies sticky group headers for the calendar news list, grouping items by the activity's
 * formatted news date.
 */
package activity

import android.view.View

import com.dratebex.R

import views.DinTextView
import views.decoration.listener.PowerGroupListener

class NewsGroupListener internal constructor(private val activity: CalendarActivity) : PowerGroupListener {

    /**
     * The group title is the article date of the item at this position.
     */
    override fun getGroupName(position: Int): String {
        return activity.formatNewsDate(position)
    }

    override fun getGroupView(position: Int): View? {
        // Positions past the end of newsList get no header view. The inflated header is not
        // attached to a parent.
        if (position < activity.newsList.size) {
            val view: View = activity.layoutInflater.inflate(R.layout.layout_news_group_header, null, false)
            view.findViewById<DinTextView>(R.id.tv_group_name)!!.text = activity.formatNewsDate(position)
            return view
        }
        return null
    }
}
