/*
 * Sends the SMS request for password recovery as a suspend function of a coroutine scope and
 * always returns its HttpResult. Thrown errors become results via HttpErrorMapper, so every
 * non-success code reaches one dispatch that logs it or runs a UI task on the main dispatcher.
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

class FindPasswordRequest(
    private val context: Context,
    private val activity: FindPasswordActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result = try {
            val api = ApiServiceFactory.getServiceWithCredentials(activity, true)
            api.sendSms(params)
        } catch (e: Throwable) {
            // Catching Throwable also catches coroutine cancellation, so the caller gets an
            // HttpResult instead of an exception.
            HttpErrorMapper.fromThrowable<Any>(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }
        // Code 1 returns early, so success triggers no logging or UI task.
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.i("---->数据拉取失败")
            // withContext suspends until the main-thread task finishes, and only then is the
            // result returned.
            400 -> withContext(Dispatchers.Main, LogParamErrorTask())
            401 -> withContext(Dispatchers.Main, NavigateToLoginTask(context, result))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounterTask(context, result))
            500 -> withContext(Dispatchers.Main, LogServerErrorTask())
            504 -> LogUtils.w("断网中，没有网络缓存")
            4000 -> {
                // A missing key defaults to 1, so the message shows unless another networkStatus
                // was stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessageTask(result))
                }
            }
            // These codes show no message
            1010110, 1010109, 1010602 -> { }
            4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.i("IO异常")
            else -> result.msg?.let { msg -> withContext(Dispatchers.Main, ShowStringTask(msg)) }
        }
        return result
    }
}
