/*
 * Applies a stock-details result to the activity: stores the data and greyFlag, then either caches
 * IPO info or hands the data to loadStockDetails. Afterwards it ends the refresh on the first
 * pager page and, by the same flag test, either hides frameContainer and updates the income view
 * or shows frameContainer.
 */
package activity

import android.view.View

import app.IpoCache

import bean.HttpResult
import bean.StockDetailsBean

import kotlinx.coroutines.CoroutineScope

class DetailsLoadedCoroutine(
    private val activity: StockDetailsActivity,
    private val result: HttpResult<StockDetailsBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        activity.stockDetails = result.data
        activity.stockDetails?.let { data ->

            // A missing grey flag is treated as 3
            activity.greyFlag = data.greyFlag ?: 3
            if (activity.greyFlag != 3
                && activity.greyFlag != 2
                && activity.greyFlag != 4) {

                // Cached under market|symbol only when IPOInfo is non-null.
                data.IPOInfo?.let {
                    IpoCache.saveIpoInfo("${activity.market}|${activity.symbol}", it)
                }

            } else activity.loadStockDetails(data)
        }

        if (activity.binding.viewPager.currentItem == 0) {
            activity.binding.refreshLayout.finishRefresh()
        }

        // With null data, greyFlag keeps its earlier value here.
        if (activity.greyFlag != 3
            && activity.greyFlag != 2
            && activity.greyFlag != 4) {

            activity.binding.frameContainer.visibility = View.GONE

            activity.updateIncomeView(activity.stockDetails?.IPOInfo)

        } else activity.binding.frameContainer.visibility = View.VISIBLE
    }
}
