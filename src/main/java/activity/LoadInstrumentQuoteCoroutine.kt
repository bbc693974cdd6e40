/*
 * Fetches a quote for one instrument on the IO dispatcher and turns any thrown error into an
 * HttpResult. Each non-success code is either logged or answered by a UI block run on the main
 * dispatcher. Back in the caller's context, a code of 1 caches the data and runs the success
 * handler, and any other code runs the failure handler.
 */
package activity

import app.QuoteCache

import bean.HttpResult
import bean.QuoteBean
import bean.StockDetailsBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.StockKeyBuilder

internal class LoadInstrumentQuoteCoroutine(private val bean: StockDetailsBean, private val activity: WarrantsCenterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        map["instrument"] = StockKeyBuilder.buildQueryKey(bean)
        // Only the final HttpResult leaves this IO block, so the request and all code handling
        // finish before the cache and handlers run.
        val result: HttpResult<QuoteBean> = withContext(Dispatchers.IO) {
            val result: HttpResult<QuoteBean> = try {
                val api = ApiServiceFactory.getServiceByEnvironment(activity, 0)
                api.getSecurityInfo(map)
            } catch (throwable: Throwable) {
                // Exceptions never escape here; the mapped result goes through the same code
                // switch as a server reply.
                val result: HttpResult<QuoteBean> = HttpErrorMapper.fromThrowable(activity, throwable)
                LogUtils.error("ApiCaller", throwable.message)
                result
            }
            // Code 1 returns at once, so the switch below only sees failure codes.
            if (result.code == 1) {
                return@withContext result
            }
            when (result.code) {
                6 -> LogUtils.info("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main, ServerErrorToast())
                504 -> LogUtils.warn("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main, ParamErrorToast())
                401 -> withContext(Dispatchers.Main, LoginRedirect(activity, result))
                402 -> withContext(Dispatchers.Main, LoginCounterRedirect(activity, result))
                4000 -> {
                    // Only toast the message while the stored network status is "connected"
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, ResultMessageToast(result))
                    }
                }
                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.info("IO异常")
                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, MessageToastWithText(msg))
                    }
                }
            }
            result
        }
        if (result.code == 1) {
            val data = result.data
            if (data != null) {
                // The key joins market and symbol with a bar, so HK and 00700 give "HK|00700".
                QuoteCache.putQuote(activity.market + "|" + activity.symbol, data)
            }
            // This runs even when data is null, while the failure handler is given no result.
            withContext(Dispatchers.Main, QuoteSuccessHandler(activity, result))
        } else {
            withContext(Dispatchers.Main, QuoteFailHandler(activity))
        }
    }
}
