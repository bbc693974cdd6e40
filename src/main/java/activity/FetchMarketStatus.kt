/*
 * Fetches the market status and, when the code is not 1, logs it or runs a follow-up task on
 * Dispatchers.Main before returning the same result. The class is a suspend function object over a
 * CoroutineScope, so a caller can hand it straight to a coroutine builder; the scope argument
 * itself is unused. A throwable from the request is mapped into an HttpResult rather than
 * rethrown.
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
import utils.AppLogger

class FetchMarketStatus(
    private val context: Context?,
    private val activity: FirmBargainActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<MarketStatusBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<MarketStatusBean> {
        val result = try {
            // Uses environment index 0 and passes params unchanged.
            ApiServiceFactory.getServiceByEnvironment(activity, 0).getMarketStatus(params)
        } catch (e: Throwable) {
            val err = HttpErrorMapper.fromThrowable<MarketStatusBean>(context, e)
            AppLogger.logWithTag("ApiCaller", e.message)
            err
        }
        // Code 1 skips every branch below.
        if (result.code == 1) return result
        when (result.code) {
            6 -> AppLogger.logError("---->数据拉取失败")
            504 -> {
                AppLogger.logWarning("断网中，没有网络缓存")
            }
            402 -> {
                // withContext suspends until this task finishes on the main thread, so the result
                // is returned only afterwards.
                withContext(Dispatchers.Main, OpenLoginCounterTask(context, result))
            }
            4000 -> {
                // With no stored networkStatus the default 1 applies, so the message is shown.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageTask(result))
                }
            }
            4001 -> { //网络连接超时或者网络连接不可达
                AppLogger.logWarning("网络连接超时或者网络连接不可达")
            }
            4002 -> {//IO异常
                AppLogger.logError("IO异常")
            }
            401 -> {
                withContext(Dispatchers.Main, OpenLoginActivityTask(context, result))
            }
            500 -> {
                withContext(Dispatchers.Main, ShowServerErrorTask())
            }
            400 -> {
                withContext(Dispatchers.Main, ShowParamErrorTask())
            }
            else -> {
                // These three codes show nothing; any other unlisted code with a non-null msg is
                // shown.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main, ShowMessageTaskWithText(it))
                    }
                }
            }
        }
        // Failed results are returned too, so the caller must check code itself.
        return result
    }
}
