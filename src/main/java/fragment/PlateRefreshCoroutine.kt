/*
 * Flags each plate row for a quote-payload rebind, then fetches quotes for the list.
 */
package fragment

import bean.PlateBean
import com.dratebex.R

/**
 * 刷新板块数据
 */
internal fun HomeFragment.refreshPlateItems(list: List<PlateBean>) {
    val size = list.size
    for (i in 0 until size) {
        recommendAdapter.notifyItemChanged(i, R.id.plate_quote_payload)
    }
    fetchPlateQuotes(list)
}
