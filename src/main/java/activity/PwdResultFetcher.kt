/*
 * Sends a password-change request with the given parameters and always returns an HttpResult, even
 * when the call throws. A non-1 result code is then routed by value: some codes are only logged,
 * while others switch to the main dispatcher to run a task built from the response, such as
 * navigating to login or showing its message.
 */
package activity

import android.content.Context

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class PwdResultFetcher(private val context: Context, private val activity: ReplacePwdActivity, private val params:Map<String, Any?>) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Any thrown error is turned into a failure result, so the code checks below always have a
        // response to inspect.
        val response = try {
            ApiServiceFactory.getServiceWithCredentials(activity, true).changePassword(params)
        } catch (t: Throwable) {
            val fail = HttpErrorMapper.fromThrowable<Any>(context, t)
            LogUtils.logTagged("ApiCaller", t.message)
            fail
        }
        // Only code 1 skips all handling.
        if (response.code != 1) {
            when (response.code) {
                500 -> withContext(Dispatchers.Main, ServerErrorTask())
                504 -> LogUtils.logWarning("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main, ParamErrorTask())
                401 -> withContext(Dispatchers.Main,
                    NavigateLoginTask(context,response))
                402 -> withContext(Dispatchers.Main,
                    NavigateLoginCounterTask(context, response))
                6 -> LogUtils.logError("---->数据拉取失败")
                4000 -> {
                    // The stored status defaults to 1 when unset, so the message shows unless
                    // another value was saved.
                    val status = Hawk.get("networkStatus", 1)
                    if (status == 1)
                        withContext(Dispatchers.Main,
                            ShowMessageTask(response))
                }
                4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logError("IO异常")
                // These codes are left without showing the server message
                1010110, 1010109, 1010602 -> {}
                else -> {
                    // A null msg shows nothing.
                    response.msg?.let { withContext(Dispatchers.Main, ShowTextTask(it)) }
                }
            }
        }
        return response
    }
}
