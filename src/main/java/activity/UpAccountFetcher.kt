/*
 * Loads the apply list through the cached API service and turns any thrown error into an
 * HttpResult, so the caller gets a result back in either case. A code of 1 is returned at once.
 * Any other code is logged, ignored, or handed to a suspend block that runs on the main
 * dispatcher, and the same result is still returned afterwards.
 */
package activity

import android.content.Context
import bean.AccountTypeBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class UpAccountFetcher(
    private val context: Context,
    private val activity: UpAccountActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<AccountTypeBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<AccountTypeBean>> {
        // Exceptions from the request are caught here, and HttpErrorMapper converts them into a
        // result whose code then picks the branch below.
        val result = try {
            ApiServiceFactory.getCachedService(activity).getApplyList()
        } catch (t: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<AccountTypeBean>>(context, t).also { mapped ->
                LogUtils.logError("ApiCaller", t.message)
            }
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.logWarn("---->数据拉取失败")
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamError())
            401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
            500 -> withContext(Dispatchers.Main, ShowServerError())
            4000 -> {
                // The 4000 message is shown only when the stored networkStatus is 1, and an unset
                // value defaults to 1.
                val status = Hawk.get<Int>("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(result))
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")
            1010110, 1010109, 1010602 -> {
                // No message is shown for these codes
            }
            else -> {
                // Any code not listed above shows msg, but only when msg is non-null.
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main, ShowMessageWithText(msg))
                }
            }
        }
        return result
    }
}
