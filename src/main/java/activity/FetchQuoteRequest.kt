/*
 * Requests security info with the given parameters and reacts to the response code before handing
 * the result back. A thrown error becomes an HttpResult through HttpErrorMapper and is logged, so
 * callers still get a code to check for 1. Toasts, messages and login screens run on the main
 * dispatcher, while network-state codes are only logged.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun fetchQuoteRequest(
    context: Context,
    activity: AddWarnActivity,
    map: Map<String, Any?>
): HttpResult<QuoteBean> {
    val result: HttpResult<QuoteBean> = try {
        ApiServiceFactory.getServiceByEnvironment(activity, 0).getSecurityInfo(map)
    } catch (throwable: Throwable) {
        HttpErrorMapper.fromThrowable<QuoteBean>(context, throwable).also { errorResult ->
            LogUtils.errorWithTag("ApiCaller", throwable.message)
        }
    }

    when (result.code) {
        // Success returns at once and skips the code handling below.
        1 -> return result

        500 -> withContext(Dispatchers.Main, ShowServerError())

        400 -> withContext(Dispatchers.Main, ShowParamError())

        401 -> withContext(Dispatchers.Main) { openLoginAction(context, result) }

        402 -> withContext(Dispatchers.Main) { openLoginCounterAction(context, result) }

        504 -> LogUtils.info("断网中，没有网络缓存")

        // The message appears only while the stored "networkStatus" value, which defaults to 1,
        // equals 1.
        4000 -> Hawk.get("networkStatus", 1).takeIf { it == 1 }
            ?.let { withContext(Dispatchers.Main) { showResultMessage(result) } }

        4001 -> LogUtils.info("网络连接超时或者网络连接不可达")

        4002 -> LogUtils.error("IO异常")

        // No message is shown for these codes
        1010110 -> {}

        1010109 -> {}

        1010602 -> {}

        6 -> {
            LogUtils.error("---->数据拉取失败")
        }

        else -> result.msg?.let {
            withContext(Dispatchers.Main) { showMessage(it) }
        }
    }
    return result
}
