/*
 * Loads the positions of one strategy and hands the stocks that have a symbol to StockListUpdater
 * on the main thread. The request runs on the IO dispatcher. A thrown error is turned into a
 * result by HttpErrorMapper and logged, so success and failure both go through the same code
 * switch. Any code other than 1 leads to a toast, redirect or log entry, and then the work ends
 * without updating the list.
 */
package activity

import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean
import bean.StrategyStockBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

internal class PrepareStrategyStocks(
    private val bean: StrategyBean,
    private val activity: StrategyOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requestBody = HashMap<String, Any?>()
        requestBody["strategyId"] = bean.id

        val result = withContext(Dispatchers.IO) {
            val response: HttpResult<PageListBean<StrategyStockBean>> = try {
                ApiServiceFactory.getCachedService(activity).getStrategyPosition(requestBody)
            } catch (t: Throwable) {
                val mapped: HttpResult<PageListBean<StrategyStockBean>> = HttpErrorMapper.fromThrowable(activity, t)
                LogUtils.logTagged("ApiCaller", t.message)
                mapped
            }

            // Code 1 is success and skips all of the error handling below.
            if (response.code == 1) return@withContext response

            when (response.code) {
                400 -> withContext(Dispatchers.Main, ParamErrorToast())

                401 -> withContext(Dispatchers.Main, LoginRedirect(activity, response))

                500 -> withContext(Dispatchers.Main, ServerErrorToast())

                4000 -> {
                    // Code 4000 shows a toast only while the stored networkStatus is 1, which is
                    // also the value used when nothing is stored.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(response.msg)
                        }
                    }
                }

                6 -> LogUtils.logError("---->数据拉取失败")

                504 -> LogUtils.logInfo("断网中，没有网络缓存")

                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")

                4002 -> LogUtils.logError("IO异常")

                402 -> withContext(Dispatchers.Main, LoginCounterRedirect(activity, response))

                else -> {
                    // Codes not listed above show their message as a toast, except for these three
                    // codes and for any result whose msg is null.
                    if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                        response.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                }
            }

            response
        }

        if (result.code != 1) return

        // Only stocks with a non-blank symbol are shown
        val prepareData = result.data
        // A null page or null list gives an empty list, so StockListUpdater is still called, with
        // no stocks.
        val list = prepareData?.list.orEmpty()
        val stocks = ArrayList<StrategyStockBean>(list.filter {
            !it.symbol.isNullOrBlank()
        })
        withContext(Dispatchers.Main, StockListUpdater(activity, stocks))
    }
}
