/*
 * Fetches the device list through a credentialed service, turning any thrown error into an
 * HttpResult so every path returns a result. A non-success code then picks logging, a toast or a
 * main-thread action before the same result is returned.
 */
package activity

import android.content.Context
import bean.DeviceListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun fetchDeviceList(
    context: Context,
    activity: MineDeviceActivity,
    params: java.util.HashMap<String, Any>
): HttpResult<DeviceListBean> {
    val result: HttpResult<DeviceListBean> = try {
        val cls = ApiServiceFactory.getServiceWithCredentials(activity, true)
        cls.getDeviceList(params)
    } catch (e: Throwable) {
        // Failures from building the service or from the call are caught here, so the code switch
        // below still runs on them.
        HttpErrorMapper.fromThrowable<DeviceListBean>(context, e).also {
            LogUtils.error("ApiCaller", e.message)
        }
    }

    // Code 1 returns at once with no feedback.
    if (result.code == 1) {
        return result
    }
    // User-facing feedback for error codes is dispatched on the main thread
    when (result.code) {
        6 -> LogUtils.warn("---->数据拉取失败")
        500 -> withContext(Dispatchers.Main, ShowServerError())
        504 -> LogUtils.toast("断网中，没有网络缓存")
        400 -> withContext(Dispatchers.Main, ShowParamError())
        401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
        402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
        4000 -> {
            // A missing key falls back to 1, so the message still shows.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main, ShowResultMessage(result))
            }
        }
        4001 -> LogUtils.toast("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.warn("IO异常")
        else -> if (result.code != 1010110 &&
            result.code != 1010109 &&
            result.code != 1010602
        ) {
            // Codes 1010110, 1010109 and 1010602, and a null msg, show nothing.
            result.msg?.let { withContext(Dispatchers.Main, ShowText(it)) }
        }
    }
    return result
}
