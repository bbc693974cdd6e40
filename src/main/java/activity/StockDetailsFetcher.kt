/*
 * Suspend function object that fetches stock details with the given params through a cached API
 * service and returns the result whatever its code. A thrown error is mapped to an error result
 * rather than propagated, so callers always get a value. Non-success codes are logged or shown to
 * the user, and the UI work is switched onto the main dispatcher.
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

class StockDetailsFetcher(
    private val context: Context?,
    private val activity: WarrantsCenterActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<StockDetailsBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<StockDetailsBean> {
        var result: HttpResult<StockDetailsBean>
        try {
            result = ApiServiceFactory.getCachedService(activity).getDetail(params)
        } catch (ex: Throwable) {
            // Exceptions become a coded result, so the code dispatch below handles network and
            // server failures alike.
            result = HttpErrorMapper.fromThrowable(context, ex)
            LogUtils.logError("ApiCaller", ex.message)
        }

        // Code 1 is success and skips all error handling.
        if (result.code == 1) return result

        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            4002 -> LogUtils.logError("IO异常")
            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
            400 -> withContext(Dispatchers.Main, ShowParamErrorLambda())
            401 -> withContext(Dispatchers.Main, StartLoginLambda(context, result))
            402 -> withContext(Dispatchers.Main, StartLoginCounterLambda(context, result))
            4000 -> {
                // Hawk returns 1 when no status is stored, so the message shows unless a different
                // status was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessageLambda(result))
                }
            }
            500 -> withContext(Dispatchers.Main, ShowServerErrorLambda())
            else -> {
                // Any other code shows the server's message, except for these three
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowStringLambda(msg))
                    }
                }
            }
        }

        return result
    }
}
