package activity

import android.content.Context
import bean.HttpResult
import bean.StrategyOrderBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtil

/**
 * Requests the strategy order data; failed results are logged or shown on the main thread
 * depending on their code, and the result is returned either way.
 */
class OrderFetcher(
    private val ctx: Context,
    private val act: StrategyOrderActivity,
    private val requestBodyMap: Map<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<StrategyOrderBean> {
    /**
     * Returns the same result whether the request succeeded, threw or failed, so the caller always
     * gets a result and decides by its code alone.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<StrategyOrderBean> {
        val resultBean: HttpResult<StrategyOrderBean> = try {
            val service = ApiServiceFactory.getCachedService(act)
            service.evaluationCreateOrder(requestBodyMap)
        } catch (e: Throwable) {
            // A thrown error becomes a result with its own code, so it flows through the same code
            // dispatch below as a server reply.
            val repoResult = HttpErrorMapper.fromThrowable<StrategyOrderBean>(ctx, e)
            LogUtil.logWithTag("ApiCaller", e.message)
            repoResult
        }
        // Code 1 is success; it skips every log and toast below.
        if (resultBean.code == 1) {
            return resultBean
        }
        when (resultBean.code) {
            6 -> LogUtil.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            // Toasts and activity launches are switched onto the Dispatchers.Main context, while log-only
            // codes stay on the current one.
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            504 -> LogUtil.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(Dispatchers.Main, LaunchLoginActivity(ctx, resultBean))
            402 -> withContext(Dispatchers.Main, LaunchLoginCounterActivity(ctx, resultBean))
            // Code 4000 shows its message only when the stored "networkStatus" is 1, which is also
            // the default when nothing is stored.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main, HttpMessageToast(resultBean))
            }
            4001 -> LogUtil.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> LogUtil.logError("IO\u5f02\u5e38")
            else -> if (resultBean.code != 1010110 && resultBean.code != 1010109
                && resultBean.code != 1010602
            ) {
                resultBean.msg?.let {
                    withContext(Dispatchers.Main, StringToast(it))
                }
            }
        }
        return resultBean
    }
}
