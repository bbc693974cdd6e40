/*
 * Calls the securityList endpoint and always returns an HttpResult, mapping thrown errors into
 * one. Code 1 returns at once. Any other code first runs a code-specific side effect, such as a
 * log line, a toast or a login redirect, with some of these posted to the main thread, and then
 * returns the same result.
 */
package fragment

import android.content.Context

import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MarketOverviewFragment.fetchPageMap(
    context: Context,
    param: HashMap<String, Any>
): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
    // Mapping a thrown error to an HttpResult with context sends network failures through the same
    // code checks below as server responses.
    val result = try {
        ApiServiceFactory.getServiceByEnvironment(mContext, 0).securityList(param)
    } catch (error: Throwable) {
        val errorResult = HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, error)
        LogUtils.logError("ApiCaller", error.message)
        errorResult
    }

    if (result.code == 1) {
        return result
    }

    when (result.code) {
        6 -> LogUtils.logWarn("---->数据拉取失败")
        500 -> withContext(Dispatchers.Main, ServerErrorToastLambda())
        504 -> LogUtils.toastBlankMessage("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main, ParamErrorToastLambda())
        401 -> withContext(Dispatchers.Main, LoginRedirectLambda(context, result))
        402 -> withContext(Dispatchers.Main, LoginCounterRedirectLambda(context, result))
        4000 -> {
            // A missing networkStatus entry reads as 1, so this toast shows unless some other
            // value was stored.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main, MessageToastLambda(result))
            }
        }
        4001 -> LogUtils.toastBlankMessage("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.logWarn("IO异常")
        1010110 -> {}
        1010109 -> {}
        1010602 -> {}
        else -> {
            val msg = result.msg
            if (msg != null) {
                withContext(Dispatchers.Main, StringToastLambda(msg))
            }
        }
    }
    return result
}
