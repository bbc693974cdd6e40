/*
 * Loads quotes for a stock list by calling fetchPageMap on the IO dispatcher. It caches the
 * returned list, then has the fragment refresh the list on the main thread.
 */
package fragment

import bean.StockBaseBean

import app.QuoteCache

import utils.StockKeyBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadStockPagesSuspend(
    private val list: List<StockBaseBean>,
    private val fragment: MarketOverviewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = HashMap<String, Any>()
        param["instruments"] = StockKeyBuilder.buildStockKeys(list)
        param["format"] = 1

        val context = fragment.mContext
        val result = withContext(Dispatchers.IO) {
            fragment.fetchPageMap(context, param)
        }

        // On code 1 with a null list, neither the refresh nor the hide-loading step runs. Any
        // other code hides the loading indicator.
        if (result.code == 1) {
            val pageList = result.data?.list
            if (pageList != null) {
                QuoteCache.putAll(pageList)
                withContext(Dispatchers.Main, RefreshListLambda(fragment, list))
            }
        } else {
            withContext(Dispatchers.Main, HideLoadingLambda(fragment))
        }
    }
}
