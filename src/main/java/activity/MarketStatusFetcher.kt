/*
 * Fetches the market status from the API service picked for environment 0 and acts on any
 * non-success code before handing the result back. A thrown call becomes an error result through
 * HttpErrorMapper, so the caller gets an HttpResult either way. Codes other than 1 are either only
 * logged or passed to a UI step run on Dispatchers.Main, such as opening a login screen or showing
 * a toast.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.MarketStatusBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class MarketStatusFetcher(
    private val context: Context,
    private val activity: StockDetailsActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<MarketStatusBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<MarketStatusBean> {
        val result = try {
            ApiServiceFactory.getServiceByEnvironment(activity, 0).getMarketStatus(params)
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<MarketStatusBean>(context, e)
            LogUtils.error("ApiCaller", e.message)
            errorResult
        }

        if (result.code == 1) return result

        when (result.code) {
            6    -> LogUtils.warning("---->数据拉取失败")
            400  -> withContext(Dispatchers.Main, ShowParamError())
            401  -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
            402  -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
            4000 -> {
                // Reads the stored networkStatus, which defaults to 1, so a 4000 result reaches
                // the user only while that flag is 1.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowHttpMessage(result))
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warning("IO异常")
            500  -> withContext(Dispatchers.Main, ShowServerError())
            504  -> LogUtils.info("断网中，没有网络缓存")
            else -> when (result.code) {
                // These codes are returned without showing a message
                1010110, 1010109, 1010602 -> { }
                else -> result.msg?.let { withContext(Dispatchers.Main, ShowMessageWithText(it)) }
            }
        }

        return result
    }
}
