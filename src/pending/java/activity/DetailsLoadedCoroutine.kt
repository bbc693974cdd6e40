package activity

import android.view.View

import app.IpoCache

import bean.HttpResult
import bean.StockDetailsBean

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the loaded details, then shows either the IPO view or the grey market layout depending on
 * the grey flag.
 */
class DetailsLoadedCoroutine(
    private val activity: StockDetailsActivity,
    private val result: HttpResult<StockDetailsBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        StockDetailsActivity.setStockDetailsOf(activity, result.data)

        StockDetailsActivity.getStockDetailsOf(activity)?.let { data ->

            // A missing grey flag is treated as 3
            StockDetailsActivity.setGreyFlagOf(activity, data.greyFlag ?: 3)

            // Flags 2, 3 and 4 take the grey market path; any other value caches the IPO info
            // under "market|symbol".
            if (StockDetailsActivity.getGreyFlagOf(activity) != 3
                && StockDetailsActivity.getGreyFlagOf(activity) != 2
                && StockDetailsActivity.getGreyFlagOf(activity) != 4) {

                data.iPOInfo?.let {
                    IpoCache.saveIpoInfo("${StockDetailsActivity.getMarketOf(activity)}|${StockDetailsActivity.getSymbolOf(activity)}", it)
                }

            } else StockDetailsActivity.applyStockDetails(activity, data)
        }

        // Only the first page owns the refresh layout, so other pages are left untouched.
        if (StockDetailsActivity.getBindingOf(activity).viewPager.currentItem == 0) {
            StockDetailsActivity.getBindingOf(activity).refreshLayout.finishRefresh()
        }

        // Same flag test as above, repeated after the refresh call so the layout visibility
        // matches the branch taken.
        if (StockDetailsActivity.getGreyFlagOf(activity) != 3
            && StockDetailsActivity.getGreyFlagOf(activity) != 2
            && StockDetailsActivity.getGreyFlagOf(activity) != 4) {

            StockDetailsActivity.getBindingOf(activity).greyMarketLayout.visibility = View.GONE

            StockDetailsActivity.updateIpoViewOf(activity, StockDetailsActivity.getStockDetailsOf(activity)?.iPOInfo)

        } else StockDetailsActivity.getBindingOf(activity).greyMarketLayout.visibility = View.VISIBLE
    }
}
