/*
 * Coroutine body that requests a quote for the stock's query key on the IO dispatcher. A success
 * is cached under the activity's market and symbol and then applied to the activity on the main
 * thread. Other results get only the handling already done inside fetchQuoteRequest.
 */
package activity

import app.QuoteCache
import bean.StockDetailsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyBuilder

internal class LoadQuoteJob(
    private val bean: StockDetailsBean,
    private val activity: AddWarnActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val paramsMap = hashMapOf<String, String>().apply {
            this["instrument"] = StockKeyBuilder.buildQueryKey(bean)
        }

        val result = withContext(Dispatchers.IO) {
            fetchQuoteRequest(activity, activity, paramsMap)
        }
        if (result.code == 1) {
            // Cache keyed by "market|symbol"
            result.data?.let {
                QuoteCache.putQuote("${activity.market}|${activity.symbol}", it)
            }

            withContext(Dispatchers.Main) { applyQuoteResult(activity, result) }
        }
    }
}
