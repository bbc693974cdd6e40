/*
 * Requests the market status list with the given parameters and returns the HTTP result after
 * reacting to any failure code. A thrown error is turned into a result by HttpErrorMapper and
 * logged, so transport failures go through the same code dispatch as server replies. Toasts and
 * login screens are shown on the main dispatcher, and some other codes are only logged.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.MarketStatusListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class MarketStatusFetcher(
    private val context: Context,
    private val fragment: MarketOverviewFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<MarketStatusListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<MarketStatusListBean> {
        var result = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
                .getMarketStatusList(params)
        } catch (t: Throwable) {
            HttpErrorMapper.fromThrowable<MarketStatusListBean>(context, t).also {
                LogUtils.logError("ApiCaller", t.message)
            }
        }
        // Code 1 is success and skips all handling; the result is returned unchanged either way.
        if (result.code != 1) {
            when (result.code) {
                500 -> withContext(Dispatchers.Main, ServerErrorToast())
                400 -> withContext(Dispatchers.Main, ParamErrorToast())
                401 -> withContext(Dispatchers.Main, LoginRedirect(context, result))
                402 -> withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
                6 -> LogUtils.logWarn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.logWarn("IO\u5f02\u5e38")
                4000 -> {
                    // Toast only when the stored networkStatus flag is 1; a missing value defaults
                    // to 1, so the toast shows.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main, MessageToastForResult(result))
                    }
                }
                else -> {
                    // These codes get no toast
                    if (result.code != 1010110 &&
                        result.code != 1010109 &&
                        result.code != 1010602
                    ) {
                        // Any other failure toasts the server message when there is one; a null
                        // msg shows nothing.
                        result.msg?.let { msg -> withContext(Dispatchers.Main, StringToast(msg)) }
                    }
                }
            }
        }
        return result
    }
}
