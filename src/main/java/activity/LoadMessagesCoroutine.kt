/*
 * Fetches the message reminder page with the given params and always returns an HttpResult: a
 * thrown error is converted by HttpErrorMapper and logged, code 1 returns at once, and other codes
 * trigger a main-thread toast or navigation, a log line, or nothing.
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

/**
 * Loads the message reminder list and reacts to the result code,
 * switching to the main thread for navigation and toasts.
 */
class LoadMessagesCoroutine(
    private val context: Context,
    private val activity: MessageRemindActivity,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<MessageRemindBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<MessageRemindBean>> {
        var result: HttpResult<PageListBean<MessageRemindBean>>
        try {
            // Any Throwable from this call is caught below, so result is always assigned and the
            // request error never propagates.
            result = ApiServiceFactory.getCachedService(activity).getMessageList(params)
        } catch (e: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.errorWithTag("ApiCaller", e.message)
        }
        // Code 1 counts as success and skips every handler in the when block.
        if (result.code == 1) {
            return result
        }
        when (val code = result.code) {
            // Code 6 is returned without further handling
            6 -> {}
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            504 -> LogUtils.warn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
            4000 -> {
                // The 4000 toast shows only when the stored networkStatus is 1; with nothing
                // stored, the default of 1 lets it show.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, MessageToast(result))
                }
            }
            4001 -> LogUtils.warn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> LogUtils.error("IO\u5f02\u5e38")
            else -> if (code != 1010110 && code != 1010109 && code != 1010602) {
                result.msg?.let { message ->
                    withContext(Dispatchers.Main, ShowMessageWithText(message))
                    LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                }
            }
        }
        // Failure results are returned too, so callers still check code.
        return result
    }
}
