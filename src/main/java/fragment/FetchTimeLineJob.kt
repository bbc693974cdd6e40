/*
 * Fetches mini timeline data for the given request parameters and turns every reply into a single
 * result that is always returned to the caller. A request that throws is mapped to an error
 * result, so thrown failures and server replies go through the same code dispatch. Each
 * non-success code either writes a log line or runs a small UI job on the main dispatcher. The
 * caller gets the result back only after that job has finished.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.TimeLineListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchTimeLineJob(
    private val context: Context?,
    private val host: MarketOverviewFragment2,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<TimeLineListBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<TimeLineListBean> {
        var result: HttpResult<TimeLineListBean>
        try {
            // The service is built from host.mContext, while the constructor's context is used
            // only for error mapping and the login redirects.
            result = ApiServiceFactory.getServiceForEnvironment(
                host.mContext,
                false,
                0
            ).getMiniTimeLine(params)
        } catch (throwable: Throwable) {
            // A failed request is mapped to an error result and handled like a server reply
            result = HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.logError("ApiCaller", throwable.message)
        }
        // Code 1 returns at once, with no logging or UI work.
        if (result.code == 1) {
            return result
        }
        return when (result.code) {
            6 -> {
                LogUtils.logWarning("---->数据拉取失败")
                result
            }
            500 -> {
                // withContext switches to the main dispatcher and suspends until the job's invoke
                // returns, so the toast is shown before the result is handed back.
                withContext(Dispatchers.Main, ServerErrorJob())
                result
            }
            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
                result
            }
            400 -> {
                withContext(Dispatchers.Main, ParamErrorJob())
                result
            }
            401 -> {
                // 401 and 402 open different login screens; when context is null neither redirect
                // does anything.
                withContext(Dispatchers.Main, LoginRedirectJob(context, result))
                result
            }
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectJob(context, result))
                result
            }
            4000 -> {
                // The toast appears only when the stored networkStatus is 1; if the key is
                // missing, Hawk returns the default 1, so the toast still shows.
                if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ShowMessageJob(result))
                }
                result
            }
            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
                result
            }
            4002 -> {
                LogUtils.logWarning("IO异常")
                result
            }
            else -> {
                // These three codes never produce a toast; any other unmatched code shows msg only
                // when msg is non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.also { message ->
                        withContext(Dispatchers.Main, ShowTextJob(message))
                    }
                }
                result
            }
        }
    }
}
