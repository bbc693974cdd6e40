/*
 * Fetches the strategy introduction list through the cached API service and always returns an
 * HttpResult rather than throwing. Any thrown error is turned into a result by HttpErrorMapper.
 * Results with a code other than 1 are reported before being returned: some codes are only logged,
 * while others show a toast or open a login screen on the main thread. Every branch returns the
 * same result object to the caller.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.StrategyListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal class FetchStrategyListCoroutine(
    private val context: Context,
    private val activity: StrategyDetailsActivity,
    private val params: HashMap<String, Any>
) {
    suspend fun run(): HttpResult<StrategyListBean> {
        // Catching Throwable means network, parsing and other failures all come back as a mapped
        // result carrying an error code.
        val result: HttpResult<StrategyListBean> = try {
            ApiServiceFactory.getCachedService(activity)
                .getStrategyIntroduceList(params)
        } catch (e: Throwable) {
            val apiError = HttpErrorMapper.fromThrowable<StrategyListBean>(context, e)
            LogUtils.logError("ApiCaller", e.message)
            apiError
        }
        // Code 1 means success, and the result is returned without any reporting.
        return if (result.code == 1) {
            result
        } else {
            when (result.code) {
                6 -> LogUtils.logInfo("---->数据拉取失败")
                // Each UI action switches to Main because this method is called under
                // Dispatchers.IO.
                500 -> withContext(Dispatchers.Main) { ServerErrorToast().run() }
                504 -> LogUtils.logWarn("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main, ShowParamError())
                401 -> {
                    withContext(Dispatchers.Main, NavigateToLogin(context, result))
                    return result
                }

                402 -> {
                    withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
                    return result
                }

                4000 -> {
                    // The stored network status defaults to 1 when it is unset, and the server
                    // message is shown as a toast only when the status equals 1.
                    val netState = Hawk.get("networkStatus", 1)
                    if (netState == 1) {
                        withContext(Dispatchers.Main) { ResultMessageToast(result).run() }
                    }
                }

                4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logInfo("IO异常")
                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    // For any other code except the three excluded above, the server message is
                    // shown only when it is non-null.
                    val message = result.msg
                    if (message != null) {
                        withContext(Dispatchers.Main) { MessageToastWithText(message).run() }
                    }
                }
            }
            result
        }
    }
}
