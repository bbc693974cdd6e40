/*
 * Fetches stock details for the given params through the cached API service and turns any thrown
 * error into an HttpResult, so a failed request still yields a result object. The result code then
 * picks the feedback. Some codes are only logged, and others switch to Dispatchers.Main to run a
 * toast or a login-redirect block. Every branch returns the same result it received.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.StockDetailsBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class FetchStockDetails(
    private val context: Context?,
    private val activity: StockDetailsActivity,
    private val params: Map<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<StockDetailsBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<StockDetailsBean> {
        var result: HttpResult<StockDetailsBean>
        try {
            // Catching Throwable means any failure of this request becomes a mapped result rather
            // than escaping to the caller.
            result = ApiServiceFactory.getCachedService(activity).getDetail(params)
        } catch (e: Throwable) {
            // The mapped result carries its own code, which goes through the same when below as a
            // reply from the server.
            result = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.log("ApiCaller", e.message)
        }
        // User feedback for error codes is shown on the main thread
        when (result.code) {
            // Code 1 returns at once, with no logging and no message.
            1 -> return result
            6 -> {
                LogUtils.error("---->数据拉取失败")
                return result
            }

            // Codes 400 and 500 show their message on the main thread, then fall through to the
            // final return.
            400 -> withContext(Dispatchers.Main, ParamErrorToastCoroutine())

            500 -> withContext(Dispatchers.Main, ServerErrorToastCoroutine())

            401 -> {
                // The context is passed on as given, even when it is null.
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, result))
                return result
            }

            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, result))
                return result
            }

            // Codes 504, 4001 and 4002 are only logged, so the user sees nothing.
            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            4000 -> {
                // Only show the message while the stored network status is 1
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main, ErrorMessageToastCoroutine(result))
                }
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.error("IO异常")
            }

            else -> {
                // Any other code shows result.msg, except these three codes, which stay silent. A
                // null msg also shows nothing.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ToastCoroutine(msg))
                    }
                }
            }
        }
        return result
    }
}
