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

/**
 * Fetches one page of security quotes and reports non-success codes to the user or log, always
 * returning the result so the caller decides what to do with it.
 */
class IPOListedQuoteFetchCoroutine(
    private val context: Context,
    private val fragment: IPOListedFragment,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        // Any thrown failure is mapped into an HttpResult, so the method never throws for a failed
        // request.
        val result = runCatching {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).securityList(params)
        }.getOrElse { e ->
            HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }
        // Code 1 is success and skips all error reporting.
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.logWarn("---->数据拉取失败")
            // Toasts and activity starts are switched to the main thread.
            500 -> run { withContext(Dispatchers.Main, ServerErrorToast()) }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> run { withContext(Dispatchers.Main, ParamErrorToast()) }
            401 -> run {
                withContext(Dispatchers.Main, LoginRedirectAction(context, result))
            }
            402 -> run {
                withContext(Dispatchers.Main, LoginCounterRedirectAction(context, result))
            }
            // The message is shown only while the stored network status is 1, which is also the
            // default when nothing is stored.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                run { withContext(Dispatchers.Main, ResultMessageToast(result)) }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")
            else -> {
                // These three codes are not shown to the user; other codes show their message only
                // when it is non-null.
                if (!result.code.equals(1010110) && !result.code.equals(
                        1010109
                    ) && !result.code.equals(1010602)
                ) result.msg?.let { msg -> run { withContext(Dispatchers.Main, MessageToastBlock(msg)) } }
            }
        }
        return result
    }
}
