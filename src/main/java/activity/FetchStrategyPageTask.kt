/*
 * Fetches one page of strategy stock records and reacts to the response code before handing the
 * result back to the caller. An exception from the request is turned into an error result by
 * HttpErrorMapper instead of propagating. Code 1 means success and returns at once. Other codes
 * are logged, shown as a toast, or open a login screen, and the same result is returned
 * afterwards.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.StrategyStockBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchStrategyPageTask(
    private val context: Context,
    private val activity: StrategyDetailsActivity,
    private val params: HashMap<String, Any?>
) {
    suspend fun run(): HttpResult<PageListBean<StrategyStockBean>?> {
        var result: HttpResult<PageListBean<StrategyStockBean>?>
        try {
            // params is sent unchanged, so the caller fills in the request fields, such as
            // strategyId.
            result = ApiServiceFactory.getCachedService(activity).getStrategyRecord(params)
        } catch (t: Throwable) {
            // The mapped result goes through the same code checks below as a server response, and
            // the exception message is logged.
            result = HttpErrorMapper.fromThrowable<PageListBean<StrategyStockBean>?>(context, t)
            LogUtils.e("ApiCaller", t.message)
        }
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.w("---->数据拉取失败")
            // Toasts and screen changes switch to the main dispatcher because callers run this on
            // Dispatchers.IO.
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            504 -> LogUtils.d("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
            4000 -> {
                // Only show the message while the stored network status is 1
                if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { ShowMessageTask(result).run() }
                }
            }
            4001 -> LogUtils.d("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.w("IO异常")
            // These codes show no message
            1010110, 1010109, 1010602 -> {}
            else -> {
                // Any code not listed shows the server's msg, or nothing when msg is null.
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) { ShowStringTask(msg).run() }
                }
            }
        }
        return result
    }
}
