/*
 * Fetches the IPO finance list through the cached API service and always returns an HttpResult,
 * because any thrown error is turned into a result by the error mapper. Code 1 is returned at
 * once. For any other code, a `when` picks a log line, a toast on the main thread, or a
 * login-screen launcher, and the same result is then returned.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.IPOGearListFinanceBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class GearListFinanceLoader(
    private val context: Context,
    private val activity: IPOSubscribeActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<IPOGearListFinanceBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<IPOGearListFinanceBean> {
        val result: HttpResult<IPOGearListFinanceBean> = try {
            ApiServiceFactory.getCachedService(activity).getIPOFinanceList(params)
        } catch (e: Throwable) {
            // Mapping the throwable to a result lets network failures go through the same code
            // dispatch below as server replies.
            val failure: HttpResult<IPOGearListFinanceBean> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.error("ApiCaller", e.message)
            failure
        }
        // Code 1 is success; every other code is logged or shown to the user
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.warn("---->数据拉取失败")
            // Toasts and launchers are switched to Dispatchers.Main because invoke may be running
            // off the main thread.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.show("server error")
            }
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, FinanceParamErrorToast())
            401 -> withContext(Dispatchers.Main, FinanceLoginLauncher(context, result))
            402 -> withContext(Dispatchers.Main, FinanceLoginCounterLauncher(context, result))
            4000 -> {
                // Defaults to 1 when nothing is stored, so the message is shown unless
                // networkStatus has been saved as some other value.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(it)
                    }
                }
            }
        }
        return result
    }
}
