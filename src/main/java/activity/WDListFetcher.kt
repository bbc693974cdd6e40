/*
 * Suspend fetcher that requests depth quotes with the given params, turns any thrown error into an
 * HttpResult, and then reacts to the result code before returning. Code 1 returns at once. Other
 * codes either log, or switch to the main dispatcher to run a notifier or redirect handler. Every
 * path returns the same result object, so the caller receives the fetched or mapped result
 * whatever happened.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.WDListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class WDListFetcher(
    private val context: Context,
    private val activity: FirmBargainActivity,
    private val params: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<WDListBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<WDListBean> {
        // A failed request never propagates out of invoke: the throwable is logged under the
        // "ApiCaller" tag and mapped to an error result, whose code drives the branch below.
        val result = try {
            val onLine = true
            val service = ApiServiceFactory.getServiceForEnvironment(activity, onLine, 0)
            service.getDepthQuoteL2(params)
        } catch (e: Throwable) {
            val error = HttpErrorMapper.fromThrowable<WDListBean>(context, e)
            LogUtils.logTagged("ApiCaller", e.message)
            error
        }

        if (result.code == 1) return result

        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")

            // Handlers run on Dispatchers.Main while this coroutine waits for them, so the UI work
            // happens on the main thread.
            500 -> withContext(Dispatchers.Main, ServerErrorNotifier())

            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
                return result
            }

            4000 -> {
                // The stored networkStatus defaults to 1 when absent, so the message shows unless
                // another value was saved.
                val status: Int? = Hawk.get("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main, ResultMessageNotifier(result))
                }
                return result
            }

            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectHandler(context, result))
                return result
            }

            401 -> {
                withContext(Dispatchers.Main, LoginRedirectHandler(context, result))
                return result
            }

            400 -> withContext(Dispatchers.Main, ParamErrorNotifier())

            else -> {
                // these codes are left without a message
                if (result.code != 1010602 && result.code != 1010109 && result.code != 1010110) {
                    val msg = result.msg
                    // A null msg leaves the code without any message as well.
                    if (msg != null) {
                        withContext(Dispatchers.Main, StringMessageNotifier(msg))
                    }
                }
            }
        }

        return result
    }
}
