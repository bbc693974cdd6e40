/*
 * Requests quotes for a list of optionals on the IO dispatcher and stores any returned quote map
 * in QuoteCache. It then runs a follow-up task on the main dispatcher, chosen by the result code.
 */
package fragment

import app.QuoteCache

import bean.HttpResult
import bean.OptionalsBean
import bean.PageMapBean
import bean.QuoteBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.StockKeyBuilder

internal class QuoteLoadCoroutine(
    private val optionalsList: List<OptionalsBean>,
    private val fragment: OptionalsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        /******************
         * 构造参数并去请求网络
         */
        val map = HashMap<String, Any>()
        map["instruments"] = StockKeyBuilder.buildStockKeys(optionalsList)
        map["format"] = 1
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> =
            withContext(Dispatchers.IO, MarketQuoteFetchCoroutine(fragment.requireContext(), fragment, map))
        // A code of 1 takes the success branch; any other code runs ShowOptionalsTask with the
        // original list instead of clearing.
        if (result.code == 1) {
            //拿到行情数据
            val quoteMap = result.data?.list
            // Null data or a null list leaves the cache untouched, but ClearOptionalsTask still
            // runs.
            if (quoteMap != null) {
                QuoteCache.putAll(quoteMap)
            }
            withContext(Dispatchers.Main, ClearOptionalsTask(fragment))
        } else {
            withContext(Dispatchers.Main, ShowOptionalsTask(fragment, optionalsList))
        }
    }
}
