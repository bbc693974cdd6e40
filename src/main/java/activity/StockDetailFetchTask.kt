/*
 * Fetches stock details through the cached API service and turns each failure into feedback for
 * the user. A thrown exception is mapped into an HttpResult, so the code after the fetch only ever
 * handles a result object. Code 1 returns at once. Other codes log a message, show a toast on the
 * main dispatcher, or open a login screen. Every path hands the result back to the caller.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.StockDetailsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class StockDetailFetchTask(
    private val context: Context,
    private val activity: StockDetailLandActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<StockDetailsBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<StockDetailsBean> {
        // Because Throwable is caught, any failure becomes an HttpResult through HttpErrorMapper,
        // and its message is logged as well.
        val result = try {
            ApiServiceFactory.getCachedService(activity)
                    .getDetail(params)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<StockDetailsBean>(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }
        if (result.code == 1) {
            return result
        } else {
            when (result.code) {
                6 -> LogUtils.logWarning("---->数据拉取失败")

                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                // Each toast or redirect runs on Dispatchers.Main, and withContext suspends until
                // that work finishes.
                500 -> {
                    withContext(Dispatchers.Main, ServerErrorToast())
                }
                400 -> {
                    withContext(Dispatchers.Main, ParamErrorToast())
                }
                401 -> {
                    withContext(Dispatchers.Main, LoginRedirect(context, result))
                    return result
                }
                402 -> {
                    withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
                    return result
                }
                4000 -> {
                    // When networkStatus is missing from Hawk storage it counts as 1. The message
                    // toast appears only when the value equals 1.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, HttpMessageToast(result))
                    }
                }
                4001 -> {
                    LogUtils.logInfo("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.logWarning("IO异常")
                }
                else -> {
                    // These three codes stay silent. Any other code that no branch matches shows
                    // its msg, unless msg is null, so code 1010109 shows nothing.
                    if (result.code != 1010110
                            && result.code != 1010109
                            && result.code != 1010602) {
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main, MessageToastWithText(msg))
                        }
                    }
                }
            }
        }
        return result
    }
}
