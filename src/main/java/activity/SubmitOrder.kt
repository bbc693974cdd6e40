/*
 * Creates an order through a credentialed API service and returns the result, reacting to any
 * failure code first. A thrown exception is mapped to an error result, so both paths share the
 * same code-based handling. Non-success codes show a toast, log a line or redirect, some of them
 * on the main dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun FirmBargainActivity.submitOrder(context: Context, orderParams: HashMap<String, Any>): HttpResult<Any> {
    var response: HttpResult<Any>
    try {
        val jsonInterface = ApiServiceFactory.getServiceWithCredentials(this, true)
        response = jsonInterface.createOrder(orderParams) as HttpResult<Any>
    } catch (e: Throwable) {
        // A failed call is turned into an error result and handled like a server response
        response = HttpErrorMapper.fromThrowable(context, e)
        LogUtils.logError("ApiCaller", e.message)
    }

    // Code 1 counts as success and skips every handler below.
    if (response.code == 1) {
        return response
    }
    when (response.code) {
        504 -> LogUtils.showToast("断网中，没有网络缓存")
        500 -> {
            withContext(Dispatchers.Main, ServerErrorToast())
        }
        400 -> {
            withContext(Dispatchers.Main, ParamErrorToast())
        }
        401 -> {
            withContext(Dispatchers.Main, LoginRedirect(context, response))
        }
        402 -> {
            withContext(Dispatchers.Main, CounterLoginRedirect(context, response))
        }
        6 -> LogUtils.printLog("---->数据拉取失败")
        4000 -> {
            // The stored network status defaults to 1 when unset, so this toast shows unless
            // another value was saved.
            val isNetwork: Int? = Hawk.get("networkStatus", 1)
            if (isNetwork == 1) {
                withContext(Dispatchers.Main, ResultMsgToast(response))
            }
        }
        4001 -> LogUtils.showToast("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.printLog("IO异常")
        else -> {
            // These three codes end silently; any other unlisted code shows its message only when
            // msg is non-null.
            if (response.code == 1010110 || response.code == 1010109 || response.code == 1010602) {
                // do nothing
            } else {
                response.msg?.let { msg ->
                    withContext(Dispatchers.Main, MessageToastWithText(msg))
                }
            }
        }
    }
    // Error results are returned too, so callers must check code themselves.
    return response
}
