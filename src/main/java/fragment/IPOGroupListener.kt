/*
 * Supplies group headers for the IPO list from the type of the fragment's item at the given
 * position. Types 1, 2 and 3 map to their own header layouts, and any other type maps to g8.
 * Positions at or past the end of items take the label for type 3 and the g8 layout.
 */
package fragment

import android.annotation.SuppressLint
import android.view.View
import views.decoration.listener.PowerGroupListener
import com.dratebex.R

class IPOGroupListener internal constructor(
    private val fragment: IpoListFragment
) : PowerGroupListener {
    override fun getGroupName(position: Int): String {
        if (position < fragment.items.size) {
            return fragment.getTypeLabel(fragment.items[position].type)
        }
        return fragment.getTypeLabel(3)
    }

    @SuppressLint("InflateParams")
    override fun getGroupView(position: Int): View {
        if (position < fragment.items.size) {
            return when (fragment.items[position].type) {
                1 -> {
                    fragment.layoutInflater.inflate(R.layout.i8, null, false)
                }

                2 -> {
                    fragment.layoutInflater.inflate(R.layout.j8, null, false)
                }

                3 -> {
                    fragment.layoutInflater.inflate(R.layout.h8, null, false)
                }

                else -> {
                    fragment.layoutInflater.inflate(R.layout.g8, null, false)
                }
            }
        }
        return fragment.layoutInflater.inflate(R.layout.g8, null, false)
    }
}
