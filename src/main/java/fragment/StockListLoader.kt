/*
 * Fetches quotes for a stock list from the quote service on the IO dispatcher, turns thrown errors
 * into a failed result, and reports each non-success code either by a log line or by a lambda run
 * on the main thread. Only a code-1 result is copied into the shared quote cache, after which the
 * list items are refreshed on the main thread.
 */
package fragment

import app.QuoteCache
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import bean.StockBaseBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder

/**
 * Loads quotes for the given stocks, caches them and refreshes the list items.
 */
internal class StockListLoader(
    private val stocks: List<StockBaseBean>,
    private val fragment: FundsDistFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        map["instruments"] = StockKeyBuilder.buildStockKeys(stocks)
        map["format"] = 1
        val context = fragment.mContext
        val securityCbcResp =
            withContext(Dispatchers.IO) {
                val response: HttpResult<PageMapBean<Map<String, QuoteBean>>> =
                    try {
                        ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).securityList(map)
                    } catch (e: Throwable) {
                        val failed: HttpResult<PageMapBean<Map<String, QuoteBean>>> =
                            HttpErrorMapper.fromThrowable(context, e)
                        LogUtils.logWithTag("ApiCaller", e.message)
                        failed
                    }
                if (response.code == 1) {
                    // Success skips all error handling and leaves the IO block at once.
                    return@withContext response
                }
                // Non-success codes are reported by log or on the main thread
                when (response.code) {
                    6 -> LogUtils.e("---->数据拉取失败")
                    500 -> withContext(Dispatchers.Main, ServerErrorLambda())
                    504 -> LogUtils.w("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main, ParamErrorLambda())
                    401 -> withContext(Dispatchers.Main, OpenLoginLambda(context, response))
                    402 -> withContext(Dispatchers.Main, OpenLoginCounterLambda(context, response))
                    4000 -> {
                        // Code 4000 shows the message only when the stored networkStatus is 1,
                        // which is also the default when nothing is stored.
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main, ShowMessageLambda(response))
                        }
                    }
                    4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.e("IO异常")
                    else -> {
                        // These three codes stay silent; any other code shows its msg when one is
                        // present.
                        if (response.code != 1010110 && response.code != 1010109 &&
                            response.code != 1010602
                        ) {
                            val msg = response.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main, ShowTextLambda(msg))
                            }
                        }
                    }
                }
                response
            }
        if (securityCbcResp.code == 1) {
            // Null data or a null list leaves the cache unchanged, but the items are still
            // refreshed.
            securityCbcResp.data?.list?.let { QuoteCache.putAll(it) }
            withContext(Dispatchers.Main, NotifyItemsLambda(stocks, fragment))
        }
    }
}
