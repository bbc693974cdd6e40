package activity

import android.content.Context
import bean.HttpResult
import bean.StrategyLevelConfigBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Implements a suspend function type, so an instance can be called directly with a coroutine scope
 * to fetch strategy level configs; the scope argument is not read by invoke.
 */
class StrategyLevelFetcher(
    private val context: Context,
    private val activity: StrategyAccountActivity,
) : suspend (CoroutineScope) -> HttpResult<List<StrategyLevelConfigBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<List<StrategyLevelConfigBean>> {
        val result = try {
            // Any exception from the service call is turned into a result by HttpErrorMapper and
            // logged, so callers get a failed result rather than that exception.
            ApiServiceFactory.getCachedService(activity).getStrategyUserLevelConfig()
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<List<StrategyLevelConfigBean>>(context, throwable).also {
                LogUtils.logError("ApiCaller", throwable.message)
            }
        }
        // Code 1 is the only code returned straight away with no logging, toast or navigation.
        if (result.code == 1) {
            return result
        }
        // Failures are reported on the main thread; the result is returned either way
        when (result.code) {
            401 -> withContext(Dispatchers.Main, NavigateLoginCoroutine(context, result))
            402 -> withContext(Dispatchers.Main, NavigateLoginCounterCoroutine(context, result))
            400 -> withContext(Dispatchers.Main, ParamErrorToastCoroutine())
            500 -> withContext(Dispatchers.Main, ServerErrorToastCoroutine())
            // Codes 4001, 4002, 504 and 6 are only logged, on the calling dispatcher, with no UI
            // feedback.
            4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> LogUtils.logWarn("IO\u5f02\u5e38")
            504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            6 -> LogUtils.logWarn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            4000 -> {
                // When no networkStatus value is stored, the default 1 applies, so the message
                // toast is shown.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, MessageToastCoroutineForResult(result))
                }
            }
            else -> {
                // These three codes never toast; a null msg also shows nothing.
                if (result.code != 1010110 &&
                    result.code != 1010109 &&
                    result.code != 1010602
                ) {
                    result.msg?.let { withContext(Dispatchers.Main) { ToastUtils.showToast(it) } }
                }
            }
        }
        // The same result object comes back from every failure branch, so callers must check its
        // code themselves.
        return result
    }
}
