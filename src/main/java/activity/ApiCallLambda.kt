/*
 * Performs the mobile login request and turns each outcome into user feedback. Any error thrown by
 * the request is mapped into an HttpResult, so later steps always have a code to check. Code 1 is
 * returned at once. Other codes either await an action run on the main dispatcher, log a message,
 * or do nothing. The result is then returned in every case.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.LoginBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class ApiCallLambda(
    private val context: Context,
    private val activity: SMSCodeActivity,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<LoginBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<LoginBean> {
        val result: HttpResult<LoginBean> = try {
            // The service is built from the activity on each call, with the flag set to true.
            ApiServiceFactory.getServiceWithCredentials(activity, true).loginWithMobile(params)
        } catch (throwable: Throwable) {
            // The log runs after the mapping, so the returned error result is the mapped one.
            HttpErrorMapper.fromThrowable<LoginBean>(context, throwable).also {
                LogUtils.logWithTag("ApiCaller", throwable.message)
            }
        }
        if (result.code == 1) return result

        // Failure codes: UI feedback runs on the main dispatcher and is awaited
        when (result.code) {
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(Dispatchers.Main, LoginRedirectAction(context, result))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirectAction(context, result))
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            4000 -> {
                // An absent "networkStatus" key defaults to 1, so the message still shows when no
                // status was ever stored.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ResultMessageToast(result))
                }
            }

            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            6 -> LogUtils.logError("---->数据拉取失败")
            // These three codes are silenced on purpose: no toast and no log.
            1010109, 1010110, 1010602 -> {}
            else -> result.msg?.let { withContext(Dispatchers.Main, TextMessageToast(it)) }
        }
        // Failure results are still returned, so the caller can act on the code after the feedback
        // has finished.
        return result
    }
}
