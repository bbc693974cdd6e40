/*
 * Builds a request from the given IPO items, with "instruments" set to the keys from
 * StockKeyBuilder and "format" set to 1. It fetches quotes on the IO dispatcher through
 * QuoteFetchCoroutine, stores the returned list in QuoteCache and then runs NotifyItemsChanged on
 * the main dispatcher for the same items. The cache is filled before that main-thread step starts.
 */
package fragment

import app.QuoteCache
import bean.IPOBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.StockKeyBuilder

internal class InstrumentsLoadCoroutine(private val items: List<IPOBean>, private val fragment: IpoListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>().apply {
            put("instruments", StockKeyBuilder.buildStockKeys(items))
            put("format", 1)
        }
        val context = fragment.mContext
        val quoteResult = withContext(Dispatchers.IO, QuoteFetchCoroutine(context, fragment, params))
        when {
            // Only code 1 goes further; other codes are handled inside QuoteFetchCoroutine, and a
            // null page or list leaves the cache and UI untouched.
            quoteResult.code == 1 -> {
                val pageMap = quoteResult.data
                val list = pageMap?.list
                if (list != null) { QuoteCache.putAll(list); withContext(Dispatchers.Main, NotifyItemsChanged(items, fragment)) }
            }
        }
    }
}
