/*
 * Fetches a page of message reminders as a suspend function that takes a scope, so callers always
 * receive an HttpResult. Thrown errors are turned into results instead of being rethrown. The
 * result's code then chooses one side effect: a log line, a toast, or a main-thread action such as
 * an error screen, a login redirect or a message display.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.MessageRemindBean
import bean.PageListBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

// Loads the message reminder list and turns failure codes into UI actions on the main thread.
class MessageLoadCoroutine(
    private val context: Context,
    private val activity: StockRemindActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<MessageRemindBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<MessageRemindBean>> {
        val result = try {
            val apiService = ApiServiceFactory.getCachedService(activity)
            apiService.getMessageList(params)
        } catch (throwable: Throwable) {
            // The mapper builds a result from the throwable, and its code goes through the same
            // when below as a server reply.
            val mappedResult = HttpErrorMapper.fromThrowable<PageListBean<MessageRemindBean>>(context, throwable)
            LogUtils.error("ApiCaller", throwable.message)
            mappedResult
        }

        when (result.code) {
            // Success returns at once and skips all UI handling.
            1 -> return result
            6 -> {
                LogUtils.logWarn("---->数据拉取失败")
            }

            500 -> withContext(Dispatchers.Main, ShowServerError())

            504 -> LogUtils.showToast("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamError())

            401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))

            402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))

            4000 -> {
                // If the key is missing, this reads as 1, so the message is shown unless some
                // other status was stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessage(result))
                }
            }

            4001 -> LogUtils.showToast("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")

            // These codes show no message
            1010110, 1010109, 1010602 -> {
            }

            else -> {
                // A result with a null msg shows nothing.
                result.msg?.let {
                    withContext(Dispatchers.Main, ShowText(it))
                }
            }
        }
        // Failed results are still returned after their side effect, so the caller must check the
        // code too.
        return result
    }
}
