/*
 * Calls getPlateInfo with the given map as a suspend function object and returns its HttpResult. A
 * thrown error becomes an error result through HttpErrorMapper. The result code then picks a
 * reaction: codes 1 and 6 return at once, and other codes run a UI action on the main dispatcher
 * (error display, login screen or toast) or only write a log line. The response is returned
 * whatever its code, so the caller still sees error results.
 */
package activity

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
import utils.LogUtils
import utils.ToastUtils

class FetchQuotesCoroutine(
    private val context: Context,
    private val hyActivity: HYActivity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        val response = try {
            // The first argument picks the service for the hyActivity, and 0 is passed as given to
            // getServiceByEnvironment.
            ApiServiceFactory.getServiceByEnvironment(hyActivity, 0).getPlateInfo(map)
        } catch (e: Throwable) {
            // Failures are turned into an error result instead of being rethrown
            val errorResult: HttpResult<PageListBean<QuoteBean>> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.logError("ApiCaller", e.message)
            errorResult
        }
        // Codes 1 and 6 skip all of the UI handling below; code 6 only adds a warning log first.
        if (response.code == 1) {
            return response
        } else if (response.code == 6) {
            LogUtils.logWarn("---->数据拉取失败")
            return response
        }
        when (response.code) {
            500 -> {
                // The ShowServerError object is the withContext block, so it runs on the main
                // thread while this coroutine waits for it.
                withContext(Dispatchers.Main, ShowServerError())
            }
            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main, ShowParamError())
            }
            401 -> {
                withContext(Dispatchers.Main, OpenLoginPage(context, response))
            }
            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterPage(context, response))
            }
            4000 -> {
                // The toast appears only when the stored "networkStatus" is 1, and a missing value
                // counts as 1.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {

                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(response.msg)
                    }
                }

            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")
            else -> {
                // Codes 1010110, 1010109 and 1010602 never toast, and a null msg shows nothing.
                if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                    response.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(it)
                        }
                    }

                }
            }
        }
        // This is reached for every code except 1 and 6, including 504, 4001 and 4002, which only
        // log.
        return response
    }
}
