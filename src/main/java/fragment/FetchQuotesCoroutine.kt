/*
 * Fetches a page of quote data through the API service and returns that result to the caller.
 * Anything thrown by the call is turned into an error result by HttpErrorMapper, so the checks
 * below still run. A non-success code is either logged or passed to a UI action that runs on the
 * main dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchQuotesCoroutine(
    private val activity: Context?,
    private val fragment: WarnListFragment,
    private val request: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            // The service is picked using the fragment's context, while thrown errors are mapped
            // using the activity passed in.
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
                .securityList(request)
        } catch (p1: Throwable) {
            val errorResult: HttpResult<PageMapBean<Map<String, QuoteBean>>> =
                HttpErrorMapper.fromThrowable(activity, p1)
            LogUtils.log("ApiCaller", p1.message)
            errorResult
        }
        // Code 1 returns at once, with no logging or UI work.
        if (result.code == 1) {
            return result
        }
        // Every other code falls through to the same return. Each UI action suspends this
        // coroutine until it has finished on the main thread.
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main, ServerErrorNotifier())
            504 -> LogUtils.warn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorReporter())
            401 -> withContext(Dispatchers.Main, LoginRedirect(activity, result))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirect(activity, result))
            4000 -> {
                // The message is only shown while the stored network status is 1
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ResultMessageNotifier(result))
                }
            }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> {
                // These codes are handled without showing the server message
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        // For example, code 7 with msg "x" shows "x", while code 1010109 or a null
                        // msg shows nothing.
                        withContext(Dispatchers.Main, StringNotifier(msg))
                    }
                }
            }
        }
        return result
    }
}
