package fragment

import android.view.View
import bean.HttpResult
import bean.MXBean
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Applies one page-list response to the fragment; it only touches fragment state and never returns
 * a value.
 */
internal class PageListUpdate(
    private val result: HttpResult<PageListBean<MXBean>>,
    private val fragment: TradeDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pageList: MutableList<MXBean>? = result.data?.list?.toMutableList()

        if (pageList != null && pageList.isNotEmpty()) {
            // only replace the list when the newest trade changed
            if (fragment.entityTime != pageList.first().tradeTime) {
                fragment.entityTime = pageList.first().tradeTime
                fragment.page = 1
                fragment.tradeList.clear()
                fragment.tradeList.addAll(pageList)
            }
        }

        // Empty tradeList hides boldText and shows an empty adapter, even when the response
        // carried rows.
        if (fragment.tradeList.isEmpty()) {
            fragment.tradeAdapter.setList(ArrayList<MXBean>())
            fragment.binding.boldText.visibility = View.GONE
        } else {
            fragment.tradeAdapter.setList(fragment.pagedTrades)
            fragment.tradeAdapter.updatePreCloseAndPrecision(fragment.closePrice, fragment.precision)
            fragment.binding.boldText.visibility = View.VISIBLE
        }
    }
}
