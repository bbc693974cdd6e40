/*
 * Supplies group headers for a list decoration: every position gets an empty name and a newly
 * inflated header whose layout depends on the fragment's rankType.
 */
package fragment

import android.view.View
import com.dratebex.R
import views.decoration.listener.PowerGroupListener

class GroupViewListener (private val fragment: RankingListFragment) : PowerGroupListener {
    override fun getGroupName(position: Int): String? {
        return ""
    }

    override fun getGroupView(position: Int): View {
        var vi = if (fragment.rankType == "3") {
            fragment.layoutInflater.inflate(R.layout.t3, null, false)
        } else {
            fragment.layoutInflater.inflate(R.layout.s3, null, false)
        }
        return vi
    }
}
