/*
 * Sends an order amendment with the given parameters and returns the response after reacting to
 * failure codes. Exceptions from getting the service or making the call are logged and mapped to
 * an error result, so both paths reach the same code handling. Code 1 returns at once. Other codes
 * show a toast, start a login redirect or only log, and the result is still returned. All UI work
 * is switched to the main dispatcher.
 */
package activity

import android.content.Context

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppLogger
import utils.ToastUtils

class HttpResultHandler(
    private val context: Context,
    private val activity: FirmBargainActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result = try {
            val service = ApiServiceFactory.getCachedService(activity)
            service.amendOrder(params)
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<Any>(context, e)
            AppLogger.error("ApiCaller", e.message)
            errorResult
        }

        // Code 1 is a successful response
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToast())
            }
            401 -> {
                withContext(Dispatchers.Main, LoginRedirectHandler(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectHandler(context, result))
            }
            500 -> {
                withContext(Dispatchers.Main) { ToastUtils.show("server error") }
            }
            504 -> {
                AppLogger.warn("断网中，没有网络缓存")
            }
            6 -> {
                AppLogger.info("---->数据拉取失败")
            }
            4000 -> {
                // A missing networkStatus key defaults to 1, so the toast shows unless some other
                // status was stored.
                val netstate: Int? = Hawk.get("networkStatus", 1)
                if (netstate == 1) withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
            }
            4001 -> {
                AppLogger.warn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                AppLogger.info("IO异常")
            }
            // These codes are returned with no toast or log.
            1010110, 1010109, 1010602 -> {
            }
            else -> {
                val msg = result.msg
                // A null message produces no toast.
                if (msg != null) {
                    withContext(Dispatchers.Main) { ToastUtils.show(msg) }
                }
            }
        }
        return result
    }
}
