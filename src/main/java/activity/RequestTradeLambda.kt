/*
 * Sends a trade-password check request and turns the result into user feedback. Any thrown error
 * is turned into an HttpResult through HttpErrorMapper, so the caller always gets a result back.
 * Code 1 returns at once. Other codes lead to main-thread UI work or a log line, and the same
 * result is then returned.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppLogger

suspend fun requestTrade(context: Context, activity: FirmBargainActivity, map: HashMap<String, Any>): HttpResult<Any?> {
    val tradeBean = try {
        ApiServiceFactory.getServiceWithCredentials(activity, true).checkTradePwd(map)
    } catch (e: Throwable) {
        HttpErrorMapper.fromThrowable<Any>(context, e).also {
            AppLogger.error("ApiCaller", e.message)
        }
    }
    // Code 1 counts as success and skips all the error handling below.
    if (tradeBean.code == 1) return tradeBean

    // 错误码处理
    when (tradeBean.code) {
        6 -> AppLogger.warn("---->数据拉取失败")
        400 -> withContext(Dispatchers.Main, ParamErrorCoroutine())
        401 -> withContext(Dispatchers.Main, LoginRedirectCoroutine(context, tradeBean))
        402 -> withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, tradeBean))
        500 -> withContext(Dispatchers.Main, ServerErrorCoroutine())
        504 -> AppLogger.info("断网中，没有网络缓存")
        4000 -> {
            // A missing "networkStatus" entry reads as 1, so the message shows unless some other
            // value was stored.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) withContext(Dispatchers.Main, ResultMessageCoroutine(tradeBean))
        }

        4001 -> AppLogger.info("网络连接超时或者网络连接不可达")
        4002 -> AppLogger.warn("IO异常")
        // These codes get neither a log line nor a toast.
        1010110, 1010109, 1010602 -> {}

        else -> tradeBean.msg?.let {
            withContext(Dispatchers.Main, ToastMessageCoroutine(it))
        }
    }
    return tradeBean
}
