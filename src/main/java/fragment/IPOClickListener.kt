/*
 * Handles taps on IPO list rows. A row tap opens StockDetailsActivity with the item's identifiers,
 * and a tap on the child view with id oj asks the fragment to subscribe to the item. Both paths
 * ignore null items and stop when ToastUtils reports the item's market as blocked.
 */
package fragment

import activity.StockDetailsActivity
import adapter.IPOAdapter
import android.os.Bundle
import android.view.View
import bean.IPOBean
import com.dratebex.R
import utils.ToastUtils

class IPOClickListener internal constructor(
    private val adapter: IPOAdapter,
    private val fragment: IpoListFragment
) : IPOAdapter.ItemClickListener {
    override fun onItemClick(v: View, item: IPOBean?) {
        item ?: return
        if (ToastUtils.isMarketBlocked(adapter.context, item.market)) {
            return
        }
        val data = Bundle().apply {
            putString("symbol", item.symbol)
            putString("market", item.market)
            // Missing securityType and greyFlag fall back to "1" and 3, so the Bundle always
            // carries both keys.
            putString("securityType", item.securityType ?: "1")
            putInt("greyFlag", item.greyFlag ?: 3)
        }
        fragment.startActivity(StockDetailsActivity::class.java, data)
    }

    override fun onChildClick(v: View, item: IPOBean?) {
        if (v.id != R.id.oj) {
            return
        }
        item ?: return
        if (ToastUtils.isMarketBlocked(fragment.mContext, item.market)) {
            return
        }
        fragment.subscribe(item)
    }
}
