package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppLogger
import utils.ToastUtils

class QuotePageLoader(
    private val context: Context,
    private val fragment: MarketListFragment,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {

    /**
     * Every outcome is returned as a result, never thrown: request failures are mapped into a
     * result, and only code 1 returns early without any UI side effect.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        var result: HttpResult<PageListBean<QuoteBean>>

        try {
            val service = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
            result = service.performGetPlateList(params)
        } catch (e: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, e)
            AppLogger.logError("ApiCaller", e.message)
        }

        if (result.code == 1) {
            return result
        }

        // Non-success codes: log, switch to the main thread for UI reactions, or show the server message
        when (result.code) {
            6 -> AppLogger.logWarn("---->数据拉取失败")
            // The UI reactions for these codes run on the main thread, and this call suspends
            // until each one finishes before the result is returned.
            400 -> withContext(Dispatchers.Main, ShowParamError())
            401 -> withContext(Dispatchers.Main, OpenLoginActivity(context, result))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterActivity(context, result))
            500 -> withContext(Dispatchers.Main, ShowServerError())
            504 -> {
                AppLogger.logInfo("断网中，没有网络缓存")
            }
            4000 -> {
                // When no "networkStatus" is stored, it defaults to 1, so the server message is
                // still shown.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowErrorMessage(result))
                }
            }
            4001 -> AppLogger.logInfo("网络连接超时或者网络连接不可达")
            4002 -> AppLogger.logWarn("IO异常")
            // These codes are returned without a log line or toast.
            1010110,
            1010109,
            1010602 -> {
            }
            else -> result.msg?.let {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(it)
                }
            }
        }

        return result
    }
}
