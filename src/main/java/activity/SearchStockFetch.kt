/*
 * Runs a stock keyword search as a suspend function object: it builds the request parameters,
 * calls basicSearch, and turns any thrown error into an HttpResult through HttpErrorMapper. It
 * then reacts to the result code by logging or by starting a UI coroutine on the main dispatcher.
 * The same response is returned in every case, so callers must check its code themselves.
 */
package activity

import android.content.Context
import app.AppConfigStore
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder

/**
 * 搜索股票
 *
 * keyword 搜索关键字，返回接口响应结果
 */
class SearchStockFetch(
    private val context: Context,
    private val keyword: String,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<SearchStockBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<SearchStockBean>> {
        // Any Throwable from building parameters or calling the API becomes a mapped result, so
        // the code below always has a response.
        val response: HttpResult<PageListBean<SearchStockBean>> = try {
            val params = HashMap<String?, Any?>()
            val marketData = AppConfigStore.getMarketData()
            val defaultSearchSecurityList = marketData?.market?.defaultSearchSecurityList
            // Configured default securities take precedence; only when they are missing are the
            // enabled markets used.
            if (defaultSearchSecurityList != null) {
                params["instruments"] = StockKeyBuilder.buildMarketTypeKeys(defaultSearchSecurityList)
            } else {
                params["instruments"] = StockKeyBuilder.getEnabledMarkets()
            }

            //搜索内容
            params["keyword"] = keyword
            //API接口
            val api = ApiServiceFactory.getServiceByEnvironment(activity, 0)
            api.basicSearch(params)
        } catch (e: Throwable) {
            // 错误映射
            val mapped: HttpResult<PageListBean<SearchStockBean>> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.logError("ApiCaller", e.message)
            mapped
        }
        // These branches only add side effects. Code 1 returns at once, and every other code also
        // ends at the final return.
        when (response.code) {
            1 -> {
                return response
            }

            6 -> LogUtils.logError("---->数据拉取失败")

            // UI reactions are switched to Dispatchers.Main and awaited before returning.
            400 -> withContext(Dispatchers.Main, ShowParamErrorCoroutine())

            401 -> withContext(Dispatchers.Main, OpenLoginActivityCoroutine(context, response))

            402 -> withContext(Dispatchers.Main, OpenLoginCounterCoroutine(context, response))

            500 -> withContext(Dispatchers.Main, ShowServerErrorCoroutine())

            504 -> {
                //  断网中
                LogUtils.logWarning("断网中，没有网络缓存")
            }

            // These codes are neither logged nor shown.
            1010109, 1010110, 1010602 -> {

            }

            4000 -> {
                // An unset networkStatus defaults to 1, so the message is shown.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMsgCoroutine(response))
                }
            }

            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")

            else -> {
                // Unlisted codes show their message only when it is non-null.
                val msg = response.msg
                if (msg != null) {
                    withContext(Dispatchers.Main, ShowStringMsgCoroutine(msg))
                }
            }
        }

        return response
    }


}
