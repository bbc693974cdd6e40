/*
 * Calls securityList on the service chosen for environment 0 and returns its HttpResult. A thrown
 * error is turned into an error result by HttpErrorMapper. Code 1 returns at once. Other codes are
 * logged, ignored, or passed to a step on the main dispatcher that shows a message or opens a
 * login screen, and that same response is returned afterwards.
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

// Requests the quotes; a failed request is mapped to an error result, and any non-success code is reported to the user.
class QuoteFetchCoroutine(
    private val context: Context,
    private val fragment: IpoListFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {
    override suspend operator fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        // Catching Throwable lets a network or parse failure produce a result that goes through
        // the same code dispatch below.
        val response = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
                .securityList(params)
        } catch (ex: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, ex)
            LogUtils.logWithTag("ApiCaller", ex.message)
            errorResult
        }
        if (response.code == 1) {
            return response
        }
        when (response.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            504 -> LogUtils.info("断网中，没有网络缓存")
            500 -> withContext(Dispatchers.Main, ServerErrorNotifier())
            400 -> withContext(Dispatchers.Main, ParamErrorNotifier())
            401 -> withContext(Dispatchers.Main, LaunchLoginActivity(context, response))
            402 -> withContext(Dispatchers.Main, LaunchLoginCounterActivity(context, response))
            4000 -> {
                // The message appears only when the stored networkStatus is 1, and a missing value
                // also defaults to 1.
                val status = Hawk.get("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main, ResultMessageNotifier(response))
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            // These codes are dropped silently, with no log and no message.
            1010110, 1010109, 1010602 -> {}
            else -> {
                // Any unlisted code shows its msg, and a null msg shows nothing.
                response.msg?.let { withContext(Dispatchers.Main, ShowMessageCoroutine(it)) }
            }
        }
        return response
    }
}
