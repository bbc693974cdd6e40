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
 * Suspend lambda run on Dispatchers.IO by QuoteLoadCoroutine; it fetches quotes and shows any
 * failure on the main thread before handing the result back.
 */
class MarketQuoteFetchCoroutine(
    private val context: Context,
    private val fragment: OptionalsFragment,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        // Any thrown error becomes an HttpResult through HttpErrorMapper, so callers only ever
        // branch on code and never see an exception.
        val result: HttpResult<PageMapBean<Map<String, QuoteBean>>> = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.requireContext(), 0)
                .securityList(map)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, throwable).also {
                LogUtils.logWithTag("ApiCaller", throwable.message)
            }
        }
        // Code 1 is the only success value; every other code is returned too, after its side
        // effect.
        if (result.code == 1) {
            return result

        } else {
            val code = result.code
            when (code) {
                400 -> {
                    // UI work from this IO-dispatched call has to hop to Dispatchers.Main first.
                    withContext(Dispatchers.Main, ParamErrorToast())
                }
                401 -> {
                    withContext(Dispatchers.Main, LoginRedirect(context, result))
                }
                402 -> {
                    withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
                }
                500 -> {
                    withContext(Dispatchers.Main, ServerErrorToast())
                }
                504 -> {
                    LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                }
                4000 -> {
                    // A missing networkStatus counts as 1, so the toast shows unless a different
                    // status has been stored.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, MessageToastForResult(result))
                    }

                }
                4001 -> {
                    LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                }
                4002 -> {
                    LogUtils.logError("IO\u5f02\u5e38")
                }
                6 -> {
                    LogUtils.logError("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                }
                else -> {
                    //对于code为1010110,1010109,1010602的错误统一都不进行弹窗
                    if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        // A null msg shows no toast.
                        result.msg?.apply {
                            withContext(Dispatchers.Main, StringToast(this))
                        }
                    }
                }
            }
            // Failures are returned rather than thrown so the caller can choose its fallback.
            return result
        }
    }
}
